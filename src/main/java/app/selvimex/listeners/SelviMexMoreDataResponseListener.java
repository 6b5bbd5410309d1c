/*
 * Handles the reply for a later page by appending its shops to the shared shop list and redrawing
 * the adapter.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.SelviMexBean;

/**
 * 水果店列表信息响应回调
 */
public class SelviMexMoreDataResponseListener extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexMoreDataResponseListener(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SelviMexBean selviMexBean = (SelviMexBean) response;
        // It appends rather than replaces, and reads neither status nor count, so an empty page
        // list adds nothing.
        SelviMexActivity.getShops(activity).addAll(selviMexBean.list);
        SelviMexActivity.getShopAdapter(activity).notifyDataSetChanged();
    }
}
