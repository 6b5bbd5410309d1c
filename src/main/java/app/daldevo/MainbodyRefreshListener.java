/*
 * Pull-to-refresh handler that forwards each refresh gesture straight to
 * MainbodyActivity.callRefresh, the same call MainbodySearchWatcher makes after the search text
 * changes.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;

public class MainbodyRefreshListener implements RefreshLayout.OnRefreshListener {
    public final MainbodyActivity activity;

    public MainbodyRefreshListener(MainbodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MainbodyActivity.callRefresh(activity);
    }
}
