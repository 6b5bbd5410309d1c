/*
 * Handles the pull-down gesture by asking the activity to reset and reload its list.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

/**
 * 下拉刷新
 */
public class SelviMexRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SelviMexActivity activity;

    public SelviMexRefreshListener(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // All reset and reload work is done by resetAndLoad on the activity.
        activity.resetAndLoad();
    }
}
