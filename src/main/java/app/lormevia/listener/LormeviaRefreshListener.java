/*
 * Pull-to-refresh handler that reloads the cooperative list from the start through the activity's
 * restart call.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class LormeviaRefreshListener implements RefreshLayout.OnRefreshListener {
    public final LormeviaListActivity activity;

    public LormeviaRefreshListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Uses the same restart call as a successful delete.
        LormeviaListActivity.callRestartListing(activity);
    }
}
