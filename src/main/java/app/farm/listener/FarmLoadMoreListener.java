/*
 * Loads another farm page on pull-up when LimitChecker accepts the new page number against the
 * page count.
 */
package app.farm.listener;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Pull-up on the farm list: loads the next page while there is one.
 */
public class FarmLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final FarmListActivity activity;

    public FarmLoadMoreListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The result of incrementNextPage becomes the current page before the check, so it stays
        // stored even when checkLimit rejects it and no request is sent.
        FarmListActivity.setCurrentPage(activity, FarmListActivity.incrementNextPage(activity));
        if (LimitChecker.checkLimit(FarmListActivity.getCurrentPage(activity), FarmListActivity.getPageCount(activity))) {
            FarmListActivity.callLoadMoreFarms(activity);
        }
    }
}
