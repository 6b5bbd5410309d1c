/*
 * Handles a later-page response by appending its rows to the existing list and redrawing it.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;
import com.melvoto.guoxintong.bean.QueryPriceBean;

public class QueryPriceMoreListener extends OkGoListener {
    public final QueryPriceActivity activity;

    public QueryPriceMoreListener(QueryPriceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        QueryPriceBean bean = (QueryPriceBean) response;
        // Rows are appended without clearing, so page order in the list follows the order in which
        // the responses arrive; data is read without a null check.
        QueryPriceActivity.getDataList(activity).addAll(bean.data.list);
        QueryPriceActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
