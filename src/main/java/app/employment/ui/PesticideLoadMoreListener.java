/*
 * On a pull-up, takes the post-incremented next page number from the fragment and stores it as
 * pageNo. It then asks LimitChecker.checkLimit about that value against totalPages, and only on
 * true is loadNextPage called.
 */
package app.employment.ui;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * ListView 上拉加载更多监听
 */
public class PesticideLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final PesticideListFragment fragment;

    public PesticideLoadMoreListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // nextPage advances even when the check fails, so repeated pull-ups keep raising it until
        // reloadFirstPage resets it to 2.
        PesticideListFragment.setPageNo(fragment, PesticideListFragment.getAndIncrementNextPage(fragment));
        if (LimitChecker.checkLimit(PesticideListFragment.getPageNo(fragment), PesticideListFragment.getTotalPages(fragment))) {
            PesticideListFragment.invokeLoadNextPage(fragment);
        }
    }
}
