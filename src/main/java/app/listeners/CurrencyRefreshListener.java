/*
 * Pull-to-refresh callback that makes CurrencyActivity reload its list from the first page.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;

public class CurrencyRefreshListener implements RefreshLayout.OnRefreshListener {
    public final CurrencyActivity activity;

    public CurrencyRefreshListener(CurrencyActivity currencyActivity) {
        this.activity = currencyActivity;
    }

    public void onRefresh() {
        CurrencyActivity.reloadFirstPage(this.activity);
    }
}
