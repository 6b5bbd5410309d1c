/*
 * Turns the load-more gesture into a role check through RoleCheckListener, which requests the next
 * page only when the first role passes.
 */
package app.employ;

import com.melvoto.baselibrary.view.ListViewUtils;

public class RecruitLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final RecruitListFragment owner;

    public RecruitLoadMoreListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        RecruitListFragment.triggerRoleFetch(owner);
    }
}
