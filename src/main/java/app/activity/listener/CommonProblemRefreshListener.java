/*
 * Ties pull-to-refresh on CommonProblemActivity to a reload: each refresh gesture calls the
 * activity's initData, and the listener does nothing else.
 */
package app.activity.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.personactivity.CommonProblemActivity;

/**
 * Desription: 刷新
 */

public class CommonProblemRefreshListener implements RefreshLayout.OnRefreshListener {
    public final CommonProblemActivity activity;

    public CommonProblemRefreshListener(CommonProblemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.initData();
    }
}
