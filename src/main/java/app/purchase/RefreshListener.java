/*
 * Forwards a pull-to-refresh gesture to the fragment's restartLoading, which refetches the first
 * page.
 */
package app.purchase;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RefreshListener implements RefreshLayout.OnRefreshListener {
    private final SellFragment fragment;

    public RefreshListener(SellFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh() {
        fragment.restartLoading();
    }
}
