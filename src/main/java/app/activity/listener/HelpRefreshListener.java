/*
 * Pull-to-refresh handler for the help list that calls doRefresh, the same call used by the
 * keyword watcher and the variety picker.
 */
package app.activity.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;

public class HelpRefreshListener implements RefreshLayout.OnRefreshListener {
    public final HelpActivity activity;
    public HelpRefreshListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        HelpActivity.doRefresh(activity);
    }
}
