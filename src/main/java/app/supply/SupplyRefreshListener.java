/*
 * Pull-to-refresh callback that calls SupplyFragment2.reloadData on its fragment each time the
 * layout reports a refresh.
 */
package app.supply;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class SupplyRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SupplyFragment2 fragment;
    public SupplyRefreshListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        SupplyFragment2.reloadData(fragment);
    }
}
