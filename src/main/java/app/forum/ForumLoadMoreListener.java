/*
 * Pull-up handler for AnswerListFragment. It takes the next page number and requests that page
 * only when LimitChecker.checkLimit accepts it against getTotalPages.
 */
package app.forum;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * 上拉加载
 */

public class ForumLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    private final AnswerListFragment fragment;

    public ForumLoadMoreListener(AnswerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The counter advances even when the check then fails.
        fragment.setCurrentPage(fragment.nextPage());
        if (LimitChecker.checkLimit(fragment.getCurrentPage(), fragment.getTotalPages())) {
            fragment.loadNextPage();
        }
    }
}
