/*
 * Pull-to-refresh handler that calls GuidanceFragment.refreshList for its owning GuidanceFragment
 * on each refresh.
 */
package app.form;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class ResearchRefreshListener implements RefreshLayout.OnRefreshListener {

    public final GuidanceFragment owner;

    public ResearchRefreshListener(GuidanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        GuidanceFragment.refreshList(owner);
    }
}
