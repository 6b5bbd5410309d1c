/*
 * Load-more callback that calls SupplyFragment2.fetchUserRoleStatic on its fragment whenever the
 * list asks for more rows.
 */
package app.supply;

import com.melvoto.baselibrary.view.ListViewUtils;

public class SearchLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SupplyFragment2 fragment;
    public SearchLoadMoreListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        SupplyFragment2.fetchUserRoleStatic(fragment);
    }
}
