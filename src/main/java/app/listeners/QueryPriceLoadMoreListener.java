/*
 * Reacts when the list scrolls to its end. It moves to the next page and requests it only while
 * LimitChecker accepts the page number against the page count.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;

import app.address.LimitChecker;

public class QueryPriceLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final QueryPriceActivity activity;

    public QueryPriceLoadMoreListener(QueryPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Advance the page and only load when still within the page range
        QueryPriceActivity.setPageNo(activity, QueryPriceActivity.nextPageNo(activity));
        // The page number is already advanced before this check, so it is stored even when the
        // load is refused.
        boolean allowed = LimitChecker.checkLimit(QueryPriceActivity.getPageNo(activity), QueryPriceActivity.getPageCount(activity));
        if (allowed) {
            QueryPriceActivity.loadCurrentPage(activity);
        }
    }
}
