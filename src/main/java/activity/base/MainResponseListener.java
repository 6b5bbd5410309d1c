/*
 * Network callback bound to a MainActivity; its response handler takes no action on the response
 * it receives.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

public class MainResponseListener extends OkGoListener {
    public final MainActivity activity;

    public MainResponseListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onResponse(Object o) {
    }
}
