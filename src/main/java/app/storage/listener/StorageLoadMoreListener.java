/*
 * Handles a load-more request on the storage list. It advances the page number and fetches that
 * page when it falls within the page count.
 */
package app.storage.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

import app.address.LimitChecker;

/**
 * 加载更多
 */
public class StorageLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final StorageMessageActivity activity;

    public StorageLoadMoreListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        StorageMessageActivity.setPageNo(activity, StorageMessageActivity.nextPageNo(activity));
        // The page number has already advanced before this check, so it moves forward even when
        // LimitChecker rejects it and no request is made.
        if (LimitChecker.checkLimit(StorageMessageActivity.getPageNo(activity), StorageMessageActivity.getPageCount(activity))) {
            activity.loadStorageList();
        }
    }
}
