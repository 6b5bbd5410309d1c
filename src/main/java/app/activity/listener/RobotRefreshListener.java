/*
 * Ties pull-to-refresh on RobotAnswerActivity to a reload: each refresh gesture calls the
 * activity's initData.
 */
package app.activity.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;

/**
 * Desription: 刷新
 */

public class RobotRefreshListener implements RefreshLayout.OnRefreshListener {
    public final RobotAnswerActivity activity;

    public RobotRefreshListener(RobotAnswerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.initData();
    }
}
