/*
 * On each load-more event, advances the sales fragment's page index and loads that page only when
 * LimitChecker.checkLimit accepts it against the page total.
 */
package app.agent.sale;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * 销售页面的加载更多接口回调
 */

public class SaleLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SaleListFragment fragment;

    public SaleLoadMoreListener(SaleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The index is stored as pageNo before the check reads it.
        SaleListFragment.setPageNo(fragment, SaleListFragment.incrementPageIndex(fragment));
        if (LimitChecker.checkLimit(SaleListFragment.getPageNo(fragment), SaleListFragment.getPageTotal(fragment))) {
            SaleListFragment.loadMore(fragment);
        }
    }
}
