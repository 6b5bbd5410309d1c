/*
 * Load-more callback for the expert tab list that calls loadUserRole on the ExpertTabFragment it
 * was given.
 */
package app.form;

import com.melvoto.baselibrary.view.ListViewUtils;

public class LoadMoreListener3 implements ListViewUtils.OnLoadMoreListener {
    public final ExpertTabFragment parent;

    public LoadMoreListener3(ExpertTabFragment fragment) {
        this.parent = fragment;
    }

    @Override
    public void onLoadMore() {
        parent.loadUserRole();
    }
}
