/*
 * On each load-more event, takes the next page number from the fragment and requests that page
 * only when LimitChecker.checkLimit accepts it against the total page count.
 */
package app.agent.sale;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 *收购信息的加载更多接口回调
 */

public class PurchaseLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final PurchaseFragment fragment;
    public PurchaseLoadMoreListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The counter advances even when the check fails.
        PurchaseFragment.setPageNo(fragment, PurchaseFragment.nextPage(fragment));
        if (LimitChecker.checkLimit(PurchaseFragment.getPageNo(fragment), PurchaseFragment.getTotalPages(fragment))) {
            PurchaseFragment.loadNextPage(fragment);
        }
    }
}
