/*
 * On each load-more event, stores the page number returned by nextPageNo and requests that page
 * only when LimitChecker accepts it against the stored page count.
 */
package app.purchase;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

public class LoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final PriceDetailFragment fragment;
    public LoadMoreListener(PriceDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore() {
        // The page number is stored before the check, so it changes even when no request is made.
        PriceDetailFragment.setPageNo(fragment,PriceDetailFragment.nextPageNo(fragment));
        if (LimitChecker.checkLimit(PriceDetailFragment.getPageNo(fragment), PriceDetailFragment.getPageCount(fragment)))
        {
            PriceDetailFragment.loadCurrentPage(fragment);
        }
    }
}
