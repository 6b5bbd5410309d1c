/*
 * Load-more handler for HistoryActivity. It advances the current page and, only when LimitChecker
 * accepts the new page against the total page count, asks the activity to load that page.
 */
package app.storage.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;

import app.address.LimitChecker;

/**
 * 加载更多监听
 */
public class HistoryLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final HistoryActivity activity;

    public HistoryLoadMoreListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the check, so it stays advanced even when no load follows.
        HistoryActivity.setCurrentPage(activity,HistoryActivity.nextPageIndex(activity));
        if (LimitChecker.checkLimit(HistoryActivity.getCurrentPage(activity),HistoryActivity.getTotalPages(activity))){
            HistoryActivity.doLoadData(activity);
        }
    }
}
