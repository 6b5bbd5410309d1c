/*
 * Load-more handler for the supply list.
 */
package app.job;

import com.melvoto.baselibrary.view.ListViewUtils;
import app.address.LimitChecker;

public class LoadMoreListener2 implements ListViewUtils.OnLoadMoreListener {

    public final SupplyListFragment fragment;

    public LoadMoreListener2(SupplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // currentPage is moved to the next page number before the check, so it changes even when
        // no fetch follows; fetchList runs only if LimitChecker accepts the current page against
        // the total.
        SupplyListFragment.setCurrentPage(fragment,
                SupplyListFragment.getNextPageNo(fragment));
        if (LimitChecker.checkLimit(SupplyListFragment.getCurrentPage(fragment),
                SupplyListFragment.getTotalPages(fragment))) {
            fragment.fetchList();
        }
    }
}
