/*
 * Handles the load-more event for FertilizerListFragment2. It takes a page number from
 * getAndIncrementNextPage and stores it with setPageNo, then calls loadNextPage only when
 * LimitChecker.checkLimit accepts that number against getTotalPages.
 */
package app.employment.ui;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * 加载更多监听
 */
public class ProductLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final FertilizerListFragment2 fragment;

    public ProductLoadMoreListener(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        FertilizerListFragment2.setPageNo(fragment, FertilizerListFragment2.getAndIncrementNextPage(fragment));
        if (LimitChecker.checkLimit(FertilizerListFragment2.getPageNo(fragment), FertilizerListFragment2.getTotalPages(fragment))) {
            fragment.loadNextPage();
        }
    }

}
