/*
 * Pull-up handler for QuestListFragment. It takes the next page number and requests that page only
 * when LimitChecker.checkLimit accepts it against getTotalPages.
 */
package app.forum;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * 上拉加载
 */

public class QuestLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    private final QuestListFragment fragment;

    public QuestLoadMoreListener(QuestListFragment fragment) {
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
