/*
 * Handles the first history page for HistoryActivity. It stops the refresh indicator and hides the
 * list when the count is zero. Otherwise it shows the list, replaces the items, and records the
 * total page count that later load-more calls are checked against.
 */
package app.storage.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;
import com.melvoto.guoxintong.bean.HistoryBean;

/**
 * 第一次进入加载函数
 */
public class HistoryResponse extends OkGoListener {

    public final HistoryActivity activity;

    public HistoryResponse(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onResponse(Object t) {
        // Runs before the count check, so the indicator stops even for an empty result.
        HistoryActivity.getRefreshLayout(activity).refreshComplete();

        HistoryBean bean = (HistoryBean) t;
        if (bean.count == 0) {
            HistoryActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            HistoryActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);

            // Clearing here makes a refresh replace the items rather than append to them; with a
            // zero count the old items remain but are hidden.
            HistoryActivity.getItems(activity).clear();

            // The total page count is derived from the entry count by PageCountUtils.
            HistoryActivity.setTotalPages(activity, PageCountUtils.getCount(bean.count));
            HistoryActivity.getItems(activity).addAll(bean.list);
            HistoryActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
