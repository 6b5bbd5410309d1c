/*
 * Pull-to-refresh handler that passes its FertilizerListFragment2 to invokeReload; it keeps no
 * state except that fragment.
 */
package app.employment.ui;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 刷新监听
 */
public class ProductRefreshListener implements RefreshLayout.OnRefreshListener {

    public final FertilizerListFragment2 fragment;

    public ProductRefreshListener(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FertilizerListFragment2.invokeReload(fragment);
    }

}
