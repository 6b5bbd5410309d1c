package app.job;

import com.melvoto.baselibrary.view.ListViewUtils;

import app.address.LimitChecker;

/**
 * Advances the page counter on each load-more and fetches only while within the total page count.
 */
public class LoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final RecruitFragment2 fragment;

    public LoadMoreListener(RecruitFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.view.ListViewUtils.OnLoadMoreListener
    public void onLoadMore() {
        // The counter is consumed before the limit check, so it advances even when no request
        // follows.
        RecruitFragment2.setCurrentPage(this.fragment, RecruitFragment2.takeNextPageNo(this.fragment));
        if (LimitChecker.checkLimit(RecruitFragment2.getCurrentPage(this.fragment), RecruitFragment2.getTotalPages(this.fragment))) {
            RecruitFragment2.loadPage(this.fragment);
        }
    }
}
