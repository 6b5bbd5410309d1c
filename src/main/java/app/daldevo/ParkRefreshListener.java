/*
 * Reloads ParkActivity's first page through reloadFirstPage on a pull-to-refresh gesture.
 * ParkSearchWatcher uses the same call.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;

/**
 * 下拉刷新
 */
public class ParkRefreshListener implements RefreshLayout.OnRefreshListener {
    public final ParkActivity parkActivity;

    public ParkRefreshListener(ParkActivity activity) {
        parkActivity = activity;
    }

    @Override
    public void onRefresh() {
        ParkActivity.reloadFirstPage(parkActivity);
    }
}
