package app.job;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

/**
 * Pull-to-refresh restarts RecruitFragment2's list at the first page.
 */
public class RefreshListener implements RefreshLayout.OnRefreshListener {

    public final RecruitFragment2 fragment;

    public RefreshListener(RecruitFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.pulltorefresh.RefreshLayout.OnRefreshListener
    public void onRefresh() {
        RecruitFragment2.reloadFirstPage(this.fragment);
    }
}
