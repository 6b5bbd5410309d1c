/*
 * Load-more handler for JobFragment's list. Each trigger takes the next page number from the
 * fragment's counter and stores it as the current page. It requests that page only if LimitChecker
 * accepts it against the total page count.
 */
package app.job;

import com.melvoto.baselibrary.view.ListViewUtils;

import app.address.LimitChecker;

public class LoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final JobFragment fragment;

    public LoadMoreListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.view.ListViewUtils.OnLoadMoreListener
    public void onLoadMore() {
        JobFragment.setCurrentPage(this.fragment, JobFragment.takeNextPageNo(this.fragment));
        if (LimitChecker.checkLimit(JobFragment.getCurrentPage(this.fragment), JobFragment.getTotalPages(this.fragment))) {
            JobFragment.loadPage(this.fragment);
        }
    }
}
