/*
 * Turns a pull-down gesture into AuxiliaryProductFragment.invokeReloadAll, the same call the
 * search and year listeners use.
 */
package app.employment.ui;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * 下拉刷新监听
 */
public class InputRefreshListener implements RefreshLayout.OnRefreshListener {
    public final AuxiliaryProductFragment fragment;

    public InputRefreshListener(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AuxiliaryProductFragment.invokeReloadAll(fragment); // 刷新时重新加载第一页数据
    }
}
