/*
 * Pull-to-refresh callback that resets paging and requests the first job page again through
 * JobListFragment.reload.
 */
package app.employ;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class JobRefreshListener implements RefreshLayout.OnRefreshListener {
    public final JobListFragment fragment;

    public JobRefreshListener(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        JobListFragment.refresh(fragment);
    }
}
