/*
 * On a load-more event, takes EmploymentFragment's next page number, stores it as the current
 * page, and requests that page only when LimitChecker accepts it against the stored page count.
 */
package app.employment.ui;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;

public class LoadMoreListener implements ListViewUtils.OnLoadMoreListener {
        public final EmploymentFragment owner;
        public LoadMoreListener(EmploymentFragment fragment){ this.owner=fragment;}
        @Override
        public void onLoadMore() {
            EmploymentFragment.setPageNumber(owner, EmploymentFragment.takeNextPage(owner));
            boolean isValid = LimitChecker.checkLimit(EmploymentFragment.getPageNumber(owner), EmploymentFragment.getPageCount(owner));
            if (isValid) {
                EmploymentFragment.loadMore(owner);
            }
        }
    }
