/*
 * Turns a pull-to-refresh gesture into a full reload of PriceDetailFragment's data through
 * reloadData.
 */
package app.purchase;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PullRefreshListener implements RefreshLayout.OnRefreshListener {

    public final PriceDetailFragment fragment;

    public PullRefreshListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PriceDetailFragment.reloadData(fragment);
    }
}
