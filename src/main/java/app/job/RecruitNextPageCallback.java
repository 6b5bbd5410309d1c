/*
 * Appends a later page's rows to RecruitFragment's list and refreshes the adapter. Unlike the
 * first-page callback, it does not clear the list, check the count or stop the refresh spinner.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitNextPageCallback extends OkGoListener {

		public final RecruitFragment fragment;

		public RecruitNextPageCallback(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onResponse(Object response) {
				RecruitBean bean = (RecruitBean) response;
				RecruitFragment.getRecruitList(fragment).addAll(bean.list);
				RecruitFragment.getAdapter(fragment).notifyDataSetChanged();
		}
}
