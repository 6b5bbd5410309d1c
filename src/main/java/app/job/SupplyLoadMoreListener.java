/*
 * Load-more handler for SupplyListFragment2. It stores the next page number first, then requests
 * that page only when LimitChecker.checkLimit accepts it against the page count. The page number
 * therefore changes even when no request is sent.
 */
package app.job;

import com.melvoto.baselibrary.view.ListViewUtils;

import app.address.LimitChecker;

public class SupplyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final SupplyListFragment2 owner;

    public SupplyLoadMoreListener(SupplyListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // Advance to next page and fetch appended items
        SupplyListFragment2.setPageNo(owner, SupplyListFragment2.nextPageNo(owner));
        if (LimitChecker.checkLimit(SupplyListFragment2.getPageNo(owner), SupplyListFragment2.getPageCount(owner))) {
            SupplyListFragment2.requestNextPage(owner);
        }
    }
}
