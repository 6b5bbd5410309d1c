/*
 * Reloads ResultActivity's data by calling initData on a pull-to-refresh gesture.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.ResultActivity;

/**
 * 下拉刷新
 */
public class ResultRefreshListener implements RefreshLayout.OnRefreshListener {
    public final ResultActivity resultActivity;

    public ResultRefreshListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public void onRefresh() {
        resultActivity.initData();
    }
}
