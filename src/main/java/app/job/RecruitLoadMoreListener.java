/*
 * Load-more handler for RecruitFragment: it advances the page number, then requests the next page
 * only when LimitChecker accepts that number against the total page count.
 */
package app.job;

import com.melvoto.baselibrary.view.ListViewUtils;

import app.address.LimitChecker;

public class RecruitLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

		public final RecruitFragment fragment;

		public RecruitLoadMoreListener(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onLoadMore() {
				// The page number is stored before the check, so it moves forward even when no
				// request follows.
				RecruitFragment.setPageNo(fragment,RecruitFragment.takeNextPageNo(fragment));
				// 按当前页号与总页数判断是否还需请求下一页
				if (LimitChecker.checkLimit(RecruitFragment.getPageNo(fragment), RecruitFragment.getTotalPages(fragment))) {
						fragment.loadNextPage();
				}
		}
}
