/*
 * Handles a later history page for HistoryActivity. It appends the page's entries to the existing
 * item list and refreshes the adapter, keeping the pages loaded before.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;
import com.melvoto.guoxintong.bean.HistoryBean;

/**
 * 加载更多
 */
public class HistoryMoreResponse extends OkGoListener {

    public final HistoryActivity activity;

    public HistoryMoreResponse(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onResponse(Object t) {
        HistoryBean bean = (HistoryBean) t;
        // Items are not cleared here; resetting the list is left to the first-page reply.
        HistoryActivity.getItems(activity).addAll(bean.list);
        HistoryActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
