/*
 * Connects pull-to-refresh on the storage list to the activity's reloadList, which the search text
 * listener also calls, so both paths reload the same way.
 */
package app.storage.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

/**
 * 刷新
 */
public class StorageRefreshListener implements RefreshLayout.OnRefreshListener {

    public final StorageMessageActivity activity;

    public StorageRefreshListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadList();
    }
}
