/*
 * Load-more callback that starts SupplyFragment's role check instead of fetching directly;
 * RoleCheckListener then decides whether the next page loads.
 */
package app.supply;

import com.melvoto.baselibrary.view.ListViewUtils;

/** 加载更多 */
public class SupplyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SupplyFragment fragment;
    public SupplyLoadMoreListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        SupplyFragment.requestUserRole(fragment);
    }
}
