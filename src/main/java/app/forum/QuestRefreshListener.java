/*
 * Pull-down handler that calls resetAndReload on its QuestListFragment, which restarts paging from
 * page 1.
 */
package app.forum;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 下拉刷新
 */

public class QuestRefreshListener implements RefreshLayout.OnRefreshListener {
    private final QuestListFragment fragment;

    /*package*/ QuestRefreshListener(QuestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndReload();
    }
}
