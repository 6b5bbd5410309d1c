/*
 * Pull-to-refresh handler that reloads the plot list using MassifFragment's current search and
 * variety filters.
 */
package app.grower.info;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class MassifRefreshListener implements RefreshLayout.OnRefreshListener {

    public final MassifFragment fragment;

    public MassifRefreshListener(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
