/*
 * Load-more callback for ResearchFragment's list; it forwards each load-more event to the
 * fragment's loadUserRole.
 */
package app.form;

import com.melvoto.baselibrary.view.ListViewUtils;

public class LoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final ResearchFragment fragment;

    public LoadMoreListener(ResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadUserRole();
    }
}
