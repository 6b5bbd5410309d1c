/*
 * Reloads the news list on pull-to-refresh by calling the activity's initData again.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;

public class MoreNews1RefreshListener implements RefreshLayout.OnRefreshListener {

    public final MoreNews1Activity activity;

    public MoreNews1RefreshListener(MoreNews1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }

}
