/*
 * A pull-to-refresh gesture on the fertilizer list reloads it through the same reload() path used
 * by filtering and search.
 */
package app.grower.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;

public class FertilizerRefreshListener implements RefreshLayout.OnRefreshListener {
    public final FertilizerListActivity activity;

    public FertilizerRefreshListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
