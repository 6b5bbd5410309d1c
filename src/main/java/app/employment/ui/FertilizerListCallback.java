/*
 * Applies the page-one reply of the fertilizer list to FertilizerListFragment. It stops the
 * pull-to-refresh indicator, then either hides the list when the total count is zero, or replaces
 * the items, stores the page total, redraws and clears the application's area code so that
 * onResume skips its reload.
 */
package app.employment.ui;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManureBean;

/**
 * 肥料首次加载列表回调
 */
public class FertilizerListCallback extends OkGoListener {

    public final FertilizerListFragment fragment;

    public FertilizerListCallback(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        // Runs before the count check, so the refresh indicator also stops on an empty reply.
        FertilizerListFragment.getRefreshLayout(fragment).refreshComplete();
        ManureBean bean = (ManureBean) t;
        // On zero, the old items stay in the list and totalPages keeps its old value; only the
        // layout is hidden.
        if (bean.count == 0) {
            FertilizerListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            FertilizerListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing before addAll makes this a replacement rather than an append, unlike the
            // load-more callback.
            FertilizerListFragment.getItems(fragment).clear();
            int totalPages = PageCountUtils.getCount(bean.count);
            FertilizerListFragment.setTotalPages(fragment, totalPages);
            FertilizerListFragment.getItems(fragment).addAll(bean.list);
            FertilizerListFragment.getAdapter(fragment).notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }

}
