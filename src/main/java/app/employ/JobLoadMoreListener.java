/*
 * Routes the list's load-more gesture to a role and info request, handled by RoleCheckListener2,
 * instead of fetching the next page directly.
 */
package app.employ;

import com.melvoto.baselibrary.view.ListViewUtils;

public class JobLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final JobListFragment fragment;

    public JobLoadMoreListener(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        JobListFragment.triggerRoleFetch(fragment);
    }
}
