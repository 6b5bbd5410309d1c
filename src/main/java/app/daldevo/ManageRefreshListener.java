/*
 * Turns a pull-to-refresh gesture on ManageActivity's list into a call to callRefresh.
 * ManageSearchWatcher makes the same call after a keyword change.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;

/**
 * 下拉刷新
 */
public class ManageRefreshListener implements RefreshLayout.OnRefreshListener {
    public final ManageActivity manageActivity;

    public ManageRefreshListener(ManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onRefresh() {
        ManageActivity.callRefresh(manageActivity);
    }
}
