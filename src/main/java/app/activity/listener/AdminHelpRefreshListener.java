/*
 * Pull-to-refresh handler for the admin help list that calls reloadFromFirstPage, the same reload
 * used by the filter and search listeners.
 */
package app.activity.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class AdminHelpRefreshListener implements RefreshLayout.OnRefreshListener {
    public final AdminHelpActivity activity;
    public AdminHelpRefreshListener(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadFromFirstPage();
    }
}
