/*
 * Answers a pull-to-refresh on StoreFragment by reloading its whole list through reloadData.
 */
package app.purchase;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class StoreRefreshListener implements RefreshLayout.OnRefreshListener {
    public final StoreFragment fragment;

    public StoreRefreshListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadData();
    }
}
