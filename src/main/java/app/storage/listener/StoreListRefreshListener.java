/*
 * Forwards a pull-to-refresh gesture to the storage list activity's reloadList. Any resetting of
 * paging or data happens inside that method.
 */
package app.storage.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;

/**
 * 介绍： 仓储平台仓储列表下拉刷新监听
 */

public class StoreListRefreshListener implements RefreshLayout.OnRefreshListener {
    public final StoreListActivity activity;

    public StoreListRefreshListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadList();
    }
}
