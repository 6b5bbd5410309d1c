/*
 * Reloads MultipleActivity's data through initData on a pull-to-refresh gesture.
 * MultipleSearchWatcher uses the same entry point.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.MultipleActivity;

/**
 * 下拉刷新
 */
public class MultipleRefreshListener implements RefreshLayout.OnRefreshListener {
    public final MultipleActivity multipleActivity;

    public MultipleRefreshListener(MultipleActivity activity) {
        multipleActivity = activity;
    }

    @Override
    public void onRefresh() {
        multipleActivity.initData();
    }
}
