/*
 * Pull-up handler that calls loadUserRole on its QuestionListFragment each time the list asks for
 * more rows.
 */
package app.forum;

import com.melvoto.baselibrary.view.ListViewUtils;

public class ManageLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    private final QuestionListFragment fragment;

    /*package*/ ManageLoadMoreListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadUserRole();
    }
}
