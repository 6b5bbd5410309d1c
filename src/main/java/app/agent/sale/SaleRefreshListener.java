/*
 * Passes each pull-to-refresh to SaleListFragment.refresh, which holds the reload logic.
 */
package app.agent.sale;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 销售页面项目刷新接口回调
 */

public class SaleRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SaleListFragment fragment;
    public SaleRefreshListener(SaleListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onRefresh() {
        //刷新页面
        SaleListFragment.refresh(fragment);
    }
}
