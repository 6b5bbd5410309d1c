/*
 * Turns a pull-to-refresh gesture on SuperviseActivity's list into a call to resetAndReload.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;

/**
 * 下拉刷新
 */
public class SuperviseRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SuperviseActivity superviseActivity;

    public SuperviseRefreshListener(SuperviseActivity activity) {
        superviseActivity = activity;
    }

    @Override
    public void onRefresh() {
        SuperviseActivity.resetAndReload(superviseActivity);
    }
}
