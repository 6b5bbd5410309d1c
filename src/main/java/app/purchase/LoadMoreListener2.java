/*
 * On scroll to the end, advances the fragment's page number and requests that page only while
 * LimitChecker.checkLimit accepts it against the stored page total.
 */
package app.purchase;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

public class LoadMoreListener2 implements ListViewUtils.OnLoadMoreListener {
    private final SellFragment fragment;

    public LoadMoreListener2(SellFragment f) {
        fragment = f;
    }

    @Override
    public void onLoadMore() {
        SellFragment.setCurrentPage(fragment, SellFragment.takeNextPage(fragment));
        if (LimitChecker.checkLimit(SellFragment.getCurrentPage(fragment), SellFragment.getActionCode(fragment))) {
            fragment.loadAdvanceList();
        }
    }
}
