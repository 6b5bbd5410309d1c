/*
 * Pull-down handler that calls resetAndReload on its AnswerListFragment, which restarts paging
 * from page 1.
 */
package app.forum;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 下拉刷新
 */

public class ForumRefreshListener implements RefreshLayout.OnRefreshListener {
    private final AnswerListFragment fragment;

    /*package*/ ForumRefreshListener(AnswerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndReload();
    }
}
