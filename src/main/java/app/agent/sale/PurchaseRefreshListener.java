/*
 * Forwards a pull-to-refresh to PurchaseFragment.reloadFirstPage, which resets the page counter
 * and requests page one again.
 */
package app.agent.sale;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 收购信息的页面刷新接口回调
 */

public class PurchaseRefreshListener implements RefreshLayout.OnRefreshListener {
    public final PurchaseFragment fragment;
    public PurchaseRefreshListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PurchaseFragment.reloadFirstPage(fragment);
    }
}
