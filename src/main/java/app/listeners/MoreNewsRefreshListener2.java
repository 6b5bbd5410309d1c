/*
 * Forwards a pull-to-refresh on the news screen to MoreNewsActivity's accessRefresh helper,
 * keeping the refresh logic inside the activity.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;

public class MoreNewsRefreshListener2 implements RefreshLayout.OnRefreshListener {

    public final MoreNewsActivity activity;

    public MoreNewsRefreshListener2(MoreNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MoreNewsActivity.accessRefresh(activity);
    }

}
