/*
 * Handles the first-page reply for CurrencyActivity. It stops the refresh indicator, hides the
 * list when the count is zero, and otherwise replaces the items, records the total page count and
 * refreshes the adapter.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;
import com.melvoto.guoxintong.bean.CurrencyBean;

/**
 *获得数据，并添加进去
 */
public class CurrencyResponseListener extends OkGoListener {
    public final CurrencyActivity activity;
    public CurrencyResponseListener(CurrencyActivity currencyActivity){
        activity=currencyActivity;
    }
    @Override
    public void onResponse(Object o) {
        // Called before any other check, so the refresh indicator stops even when the reply has no
        // items.
        CurrencyActivity.getRefreshLayout(activity).refreshComplete();
        CurrencyBean bean=(CurrencyBean)o;
        // A count of zero hides the whole refresh layout and leaves the previous items and total
        // page count as they were.
        if(bean.data.count==0){
            CurrencyActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }else{
            CurrencyActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Cleared first because this is the first page; later pages are appended by
            // CurrencyAppendListener instead.
            CurrencyActivity.getItemList(activity).clear();
            // The page total comes from PageCountUtils.getCount applied to the item count, and
            // load-more compares against it.
            CurrencyActivity.setTotalPages(activity,PageCountUtils.getCount(bean.data.count));
            CurrencyActivity.getItemList(activity).addAll(bean.data.list);
            CurrencyActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
