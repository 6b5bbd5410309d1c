/*
 * Handles load-more on the storage list. It moves the activity to the next page number, then
 * fetches more items only if LimitChecker allows it, given the loaded data list and the total
 * count.
 */
package app.storage.listener;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;

/**
 * 介绍： 仓储平台仓储列表加载更多监听
 */

public class StoreListLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final StoreListActivity activity;

    public StoreListLoadMoreListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {

        // The page number advances before the limit check. When the check fails, the page number
        // still changes even though no fetch runs.
        StoreListActivity.setPageNo(activity, StoreListActivity.getNextPageNo(activity));
        if (LimitChecker.checkLimit(StoreListActivity.getDataList(activity), StoreListActivity.getTotalCount(activity))){
            activity.loadStorageItems();
        }
    }
}
