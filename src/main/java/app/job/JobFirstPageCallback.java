/*
 * Handles the first-page response for JobFragment's list. It stops the refresh spinner in every
 * case. When the total count is zero it hides the list. Otherwise it replaces the list contents
 * with this page, records the page total and clears the application's area code.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobBean;

public class JobFirstPageCallback extends OkGoListener {

		public final JobFragment fragment;

		public JobFirstPageCallback(JobFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onResponse(Object response) {
				JobFragment.getRefreshLayout(fragment).refreshComplete();
				JobBean jobBean = (JobBean) response;
				// With no results the old rows stay in the list, but the whole refresh layout is
				// hidden.
				if (jobBean.count == 0) {
						JobFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
				} else {
						JobFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
						JobFragment.getJobList(fragment).clear();
						JobFragment.setTotalPages(fragment,PageCountUtils.getCount(jobBean.count));
						JobFragment.getJobList(fragment).addAll(jobBean.list);
						JobFragment.getAdapter(fragment).notifyDataSetChanged();
						((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
				}
		}
}
