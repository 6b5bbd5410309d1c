/*
 * Makes a pull-to-refresh gesture on the deal screen reload the list through the activity's
 * callRefresh.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.DealActivity;

public class DealRefreshListener implements RefreshLayout.OnRefreshListener {

    public final DealActivity activity;

    public DealRefreshListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DealActivity.callRefresh(activity);
    }
}
