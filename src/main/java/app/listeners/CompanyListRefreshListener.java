/*
 * Reloads the company list on pull-to-refresh by calling the activity's initData again.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.CompanyListActivity;

public class CompanyListRefreshListener implements RefreshLayout.OnRefreshListener {

    public final CompanyListActivity activity;

    public CompanyListRefreshListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }

}
