/*
 * Maps the pull-down gesture to reloadFirstPage, which resets nextPage and refetches page 1
 * through initData.
 */
package app.employment.ui;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 下拉刷新监听
 */
public class PesticideRefreshListener implements RefreshLayout.OnRefreshListener {
    public final PesticideListFragment fragment;

    public PesticideRefreshListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PesticideListFragment.invokeReload(fragment); // 刷新时重新加载第一页数据
    }
}
