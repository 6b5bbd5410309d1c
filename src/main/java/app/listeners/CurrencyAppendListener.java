/*
 * Handles the reply for a later page in CurrencyActivity by appending its items to the shown list
 * and refreshing the adapter.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;
import com.melvoto.guoxintong.bean.CurrencyBean;

/**
 *获得更多的信息
 */
public class CurrencyAppendListener extends OkGoListener {
    public final CurrencyActivity activity;
    public CurrencyAppendListener(CurrencyActivity currencyActivity){
        activity=currencyActivity;
    }
    @Override
    public void onResponse(Object o) {
        CurrencyBean bean=(CurrencyBean)o;
        // The list is not cleared, so each later page lands after the items already shown; status
        // and count are not checked here.
        CurrencyActivity.getItemList(activity).addAll(bean.data.list);
        CurrencyActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
