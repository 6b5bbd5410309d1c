/*
 * Popup selection handler that maps each of four fixed menu labels to a screen and opens it
 * through DaldeVoActivity.launchActivity.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;

public class DaldeVoMenuListener extends PopItemListener {
    public final DaldeVoActivity activity;

    public DaldeVoMenuListener(DaldeVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String itemString) {
        // Dispatch is by exact label text, so these strings must stay identical to the ones shown
        // in the popup. A label that matches none of them launches nothing, and the position
        // argument is not used.
        if (itemString.equals("投入品监管")) {
            DaldeVoActivity.launchActivity(activity, ManageActivity.class);
        } else if (itemString.equals("示范园监管")) {
            DaldeVoActivity.launchActivity(activity, ParkActivity.class);
        } else if (itemString.equals("经营主体监管")) {
            DaldeVoActivity.launchActivity(activity, MainbodyActivity.class);
        } else if (itemString.equals("树龄结构监管")) {
            DaldeVoActivity.launchActivity(activity, TreeActivity.class);
        }
    }
}
