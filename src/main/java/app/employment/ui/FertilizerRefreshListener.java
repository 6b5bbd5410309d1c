/*
 * Pull-to-refresh handler that reloads FertilizerListFragment from page one, which also sets its
 * load-more counter back to 2.
 */
package app.employment.ui;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 肥料列表下拉刷新监听
 */
public class FertilizerRefreshListener implements RefreshLayout.OnRefreshListener {

    public final FertilizerListFragment fragment;

    public FertilizerRefreshListener(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FertilizerListFragment.refresh(fragment);
    }

}
