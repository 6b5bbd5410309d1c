/*
 * Runs when CurrencyActivity's list reaches its end. It advances the page number, then asks for
 * the next page only if that number is still within the total page count.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;

import app.address.LimitChecker;

/**
 *加载更多
 */
public class CurrencyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final CurrencyActivity activity;
    public CurrencyLoadMoreListener(CurrencyActivity currencyActivity){
        activity=currencyActivity;
    }
    @Override
    public void onLoadMore() {
        // The page number is advanced before the check, so the check sees the page about to be
        // requested.
        CurrencyActivity.setPageNo(activity, CurrencyActivity.nextPageIndex(activity));
        // LimitChecker compares the new page number with the total that CurrencyResponseListener
        // stored from the first page's count.
        if(LimitChecker.checkLimit(CurrencyActivity.getPageNo(activity), CurrencyActivity.getTotalPages(activity))) {
            CurrencyActivity.loadNextPage(activity);
        }
    }
}
