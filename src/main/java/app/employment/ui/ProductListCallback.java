/*
 * Applies a first-load reply to FertilizerListFragment2 in the same way FertilizerListCallback
 * does for FertilizerListFragment. It stops the refresh indicator and hides the layout when the
 * count is zero; otherwise it replaces the items, stores the page total from PageCountUtils,
 * redraws and clears the application's area code.
 */
package app.employment.ui;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManureBean;

/**
 * 首次加载回调
 */
public class ProductListCallback extends OkGoListener {

    public final FertilizerListFragment2 fragment;

    public ProductListCallback(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        // Runs before the count check, so the refresh indicator also stops on an empty reply.
        FertilizerListFragment2.getRefreshLayout(fragment).refreshComplete();
        ManureBean bean = (ManureBean) t;
        // On zero, the items and the page total keep their earlier values.
        if (bean.count == 0) {
            FertilizerListFragment2.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            FertilizerListFragment2.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            FertilizerListFragment2.getItems(fragment).clear();
            int totalPages = PageCountUtils.getCount(bean.count);
            FertilizerListFragment2.setTotalPages(fragment, totalPages);
            FertilizerListFragment2.getItems(fragment).addAll(bean.list);
            FertilizerListFragment2.getAdapter(fragment).notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }

}
