/*
 * Pull-to-refresh handler that reloads PeopleFragment's list for its userId.
 */
package app.grower.info;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PeopleRefreshListener implements RefreshLayout.OnRefreshListener {

    public final PeopleFragment fragment;

    public PeopleRefreshListener(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
