/*
 * Handles the first-page response for RecruitFragment's list. It stops the refresh spinner and
 * hides the list when the total count is zero. Otherwise it shows the list, replaces its contents
 * with this page, records the page total and clears the application's area code.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitFirstPageCallback extends OkGoListener {

		public final RecruitFragment fragment;

		public RecruitFirstPageCallback(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onResponse(Object response) {
				RecruitFragment.getRefreshLayout(fragment).refreshComplete();
				RecruitBean recruitBean = (RecruitBean) response;
				// A zero count hides the refresh layout and keeps whatever rows were already
				// there. The area code is cleared only when data arrives.
				if (recruitBean.count == 0) {
						RecruitFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
				} else {
						RecruitFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
						RecruitFragment.getRecruitList(fragment).clear();
						RecruitFragment.setTotalPages(fragment,PageCountUtils.getCount(recruitBean.count));
						RecruitFragment.getRecruitList(fragment).addAll(recruitBean.list);
						RecruitFragment.getAdapter(fragment).notifyDataSetChanged();
						((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
				}
		}
}
