/*
 * Pull-to-refresh listener that forwards each refresh gesture to EmergencyActivity.accessRefresh
 * with the activity it was built with.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;

public class EmergencyRefreshListener implements RefreshLayout.OnRefreshListener {
    public final EmergencyActivity activity;

    public EmergencyRefreshListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EmergencyActivity.accessRefresh(activity);
    }
}
