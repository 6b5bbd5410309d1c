/*
 * Pull-to-refresh handler that delegates to SupplyListFragment2's static reloadFirstPage.
 */
package app.job;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class SupplyRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SupplyListFragment2 owner;

    public SupplyRefreshListener(SupplyListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        SupplyListFragment2.reloadFirstPage(owner);
    }
}
