/*
 * Pull-to-refresh handler for the supply list; each pull hands over to the fragment's
 * resetAndLoad.
 */
package app.job;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PullRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SupplyListFragment fragment;

    public PullRefreshListener(SupplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndLoad();
    }
}
