/*
 * Registered as the refresh listener for JobFragment's RefreshLayout. Each pull calls
 * JobFragment.reloadFirstPage, which decides how the list and paging state are reset.
 */
package app.job;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * Pull-to-refresh restarts JobFragment's list at the first page.
 */
public class RefreshListener implements RefreshLayout.OnRefreshListener {

    public final JobFragment fragment;

    public RefreshListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.pulltorefresh.RefreshLayout.OnRefreshListener
    public void onRefresh() {
        JobFragment.reloadFirstPage(this.fragment);
    }
}
