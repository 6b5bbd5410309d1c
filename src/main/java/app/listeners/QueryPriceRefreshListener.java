/*
 * Pull-to-refresh hook that hands the whole reset and reload to QueryPriceActivity.resetAndReload,
 * starting the list again from scratch.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;

public class QueryPriceRefreshListener implements RefreshLayout.OnRefreshListener {
    public final QueryPriceActivity activity;

    public QueryPriceRefreshListener(QueryPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        QueryPriceActivity.resetAndReload(activity);
    }
}
