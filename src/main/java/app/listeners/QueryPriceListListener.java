/*
 * Handles the first-page response of the price list. It ends the pull-to-refresh animation, and
 * then either hides the list for a zero count or replaces its data. It also sets the page count
 * used by QueryPriceLoadMoreListener.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;
import com.melvoto.guoxintong.bean.QueryPriceBean;

public class QueryPriceListListener extends OkGoListener {
    public final QueryPriceActivity activity;

    public QueryPriceListListener(QueryPriceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The refresh indicator stops before any check, so it also stops when data is null and the
        // method returns early.
        QueryPriceActivity.getRefreshLayout(activity).refreshComplete();
        QueryPriceBean queryPriceBean = (QueryPriceBean) response;
        if (queryPriceBean.data == null) {
            return;
        }
        // A zero count hides the list but leaves the old data list contents in place.
        if (queryPriceBean.data.count == 0) {
            QueryPriceActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            QueryPriceActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // This is page one, so old rows are cleared instead of appended to.
            QueryPriceActivity.getDataList(activity).clear();
            // The page count is derived from the total row count by PageCountUtils; it is then
            // compared with the page number when more rows load.
            QueryPriceActivity.setPageCount(activity, PageCountUtils.getCount(queryPriceBean.data.count));
            QueryPriceActivity.getDataList(activity).addAll(queryPriceBean.data.list);
            QueryPriceActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
