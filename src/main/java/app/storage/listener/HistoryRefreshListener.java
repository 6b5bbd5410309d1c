/*
 * Refresh handler for HistoryActivity that hands a pull-to-refresh straight to the activity's list
 * reset.
 */
package app.storage.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;

/**
 * 设置刷新监听
 */
public class HistoryRefreshListener implements RefreshLayout.OnRefreshListener {
    public final HistoryActivity activity;

    public HistoryRefreshListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onRefresh() {
        HistoryActivity.doResetListView(activity);
    }
}
