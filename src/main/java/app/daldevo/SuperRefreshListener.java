/*
 * Turns a pull-to-refresh gesture on SuperActivity's list into a call to resetAndReload.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperActivity;

/**
 * 下拉刷新
 */
public class SuperRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SuperActivity superActivity;

    public SuperRefreshListener(SuperActivity activity) {
        superActivity = activity;
    }

    @Override
    public void onRefresh() {
        SuperActivity.resetAndReload(superActivity);
    }
}
