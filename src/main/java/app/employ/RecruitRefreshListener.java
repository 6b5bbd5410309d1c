/*
 * Pull-to-refresh callback that resets paging and requests the first recruit page again through
 * RecruitListFragment.reload.
 */
package app.employ;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RecruitRefreshListener implements RefreshLayout.OnRefreshListener {
    public final RecruitListFragment owner;

    public RecruitRefreshListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        RecruitListFragment.refresh(owner);
    }
}
