/*
 * Pull-to-refresh handler that makes RecruitFragment reload its list through reloadList.
 */
package app.job;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RecruitRefreshListener implements RefreshLayout.OnRefreshListener{

		public final RecruitFragment fragment;

		public RecruitRefreshListener(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onRefresh() {
				RecruitFragment.reloadList(fragment);
		}
}
