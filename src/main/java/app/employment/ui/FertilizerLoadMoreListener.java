/*
 * Handles the list's load-more event for FertilizerListFragment. It takes the next page number
 * from pageIndex, stores it as currentPage, and fetches that page only when
 * LimitChecker.checkLimit accepts it against totalPages.
 */
package app.employment.ui;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * 肥料列表加载更多监听
 */
public class FertilizerLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final FertilizerListFragment fragment;

    public FertilizerLoadMoreListener(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // pageIndex moves on here even when the check below then fails.
        FertilizerListFragment.setCurrentPage(fragment, FertilizerListFragment.nextPageIndex(fragment));
        if (LimitChecker.checkLimit(FertilizerListFragment.getCurrentPage(fragment), FertilizerListFragment.getTotalPages(fragment))) {
            FertilizerListFragment.loadNextPage(fragment);
        }
    }

}
