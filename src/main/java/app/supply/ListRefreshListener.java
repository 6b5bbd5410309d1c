/*
 * Pull-to-refresh callback that asks its SupplyFragment to refresh the supply list on every pull.
 */
package app.supply;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class ListRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SupplyFragment filterPage;

    public ListRefreshListener(SupplyFragment filterPage) {
        this.filterPage = filterPage;
    }

    @Override
    public void onRefresh() {
        filterPage.refreshSupplies();
    }
}
