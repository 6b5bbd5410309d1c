/*
 * Pull-down handler that passes its QuestionListFragment to the static
 * QuestionListFragment.reloadQuestions on each refresh.
 */
package app.forum;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class ManageRefreshListener implements RefreshLayout.OnRefreshListener {
    private final QuestionListFragment fragment;

    /*package*/ ManageRefreshListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        QuestionListFragment.reloadQuestions(fragment);
    }
}
