package app.farm.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Pull-down on the farm list: reloads from the first page.
 */
public class FarmRefreshListener implements RefreshLayout.OnRefreshListener {
    public final FarmListActivity activity;

    public FarmRefreshListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        FarmListActivity.callReloadFarms(activity);
    }
}
