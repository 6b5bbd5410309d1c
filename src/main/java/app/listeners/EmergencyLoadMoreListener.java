/*
 * Load-more listener for the emergency screen's list. Each time the list asks for more rows, it
 * calls requestUserRole on the activity it was built with.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;

public class EmergencyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final EmergencyActivity activity;

    public EmergencyLoadMoreListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.requestUserRole();
    }
}
