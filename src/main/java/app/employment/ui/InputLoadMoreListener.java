/*
 * On a pull-up, stores the value from takeNextPage as the fragment's page number, then requests
 * that page only when LimitChecker.checkLimit accepts it against the stored page total.
 */
package app.employment.ui;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * ListView 上拉加载更多监听
 */
public class InputLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final AuxiliaryProductFragment fragment;

    public InputLoadMoreListener(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // takeNextPage is called before the check, so it runs even when no request follows.
        AuxiliaryProductFragment.setPageNo(fragment, AuxiliaryProductFragment.takeNextPage(fragment));
        if (LimitChecker.checkLimit(AuxiliaryProductFragment.getPageNo(fragment), AuxiliaryProductFragment.getTotalPages(fragment))) {
            AuxiliaryProductFragment.invokeLoadNextPage(fragment);
        }
    }
}
