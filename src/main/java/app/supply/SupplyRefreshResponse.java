/*
 * Handles the page-1 reply to SupplyFragment.initData. It ends the refresh indicator, then hides
 * the list when the count is zero. Otherwise it replaces the rows, recomputes totalPages and
 * clears the application's area code.
 */
package app.supply;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SupplyBean;

/** 第一次加载数据 */
public class SupplyRefreshResponse extends OkGoListener {
    public final SupplyFragment fragment;
    public SupplyRefreshResponse(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object object) {
        // 关闭下拉刷新控件
        SupplyFragment.getRefreshLayout(fragment).refreshComplete();
        SupplyBean bean = (SupplyBean) object;
        // With a zero count only visibility changes: the old rows stay in supplies and the area
        // code is not cleared.
        if(bean.count == 0){
            SupplyFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }else {
            SupplyFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            SupplyFragment.getSupplies(fragment).clear();
            // PageCountUtils.getCount turns the total row count into the page limit that loadMore
            // checks.
            SupplyFragment.setTotalPages(fragment, PageCountUtils.getCount(bean.count));
            SupplyFragment.getSupplies(fragment).addAll(bean.list);
            SupplyFragment.getAdapter(fragment).notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
