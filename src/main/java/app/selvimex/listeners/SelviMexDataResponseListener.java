/*
 * Handles the first-page reply for the shop list. It always ends the refresh animation, then
 * either hides the list when the count is zero or replaces the shown shops, recomputes the page
 * total and redraws. On a non-empty reply it also sets the application's area code to null.
 */
package app.selvimex.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SelviMexBean;

/**
 * 水果店列表信息响应回调
 */
public class SelviMexDataResponseListener extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexDataResponseListener(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The refresh spinner is stopped before any checks, so it ends on empty replies too.
        SelviMexActivity.getRefreshLayout(activity).refreshComplete();
        SelviMexBean selviMexBean = (SelviMexBean) response;
        // A zero count hides the list but leaves the old shop list and page total as they were.
        if (selviMexBean.count == 0) {
            SelviMexActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            SelviMexActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // This is a first-page reply, so the list is replaced rather than appended to.
            SelviMexActivity.getShops(activity).clear();
            // The page total comes from PageCountUtils.getCount on the record count, and the
            // load-more listener checks page numbers against it.
            SelviMexActivity.setTotalPages(activity, PageCountUtils.getCount(selviMexBean.count));
            SelviMexActivity.getShops(activity).addAll(selviMexBean.list);
            // The adapter must be told after the list changes, or the view keeps showing stale
            // rows.
            SelviMexActivity.getShopAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
