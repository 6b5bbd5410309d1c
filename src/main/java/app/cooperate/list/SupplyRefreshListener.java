/*
 * Turns a pull-to-refresh gesture into a fresh sale list request; the reply's listener calls
 * refreshComplete to end the gesture.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class SupplyRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SupplyFragment fragment;

    public SupplyRefreshListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
