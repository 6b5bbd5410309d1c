/*
 * Click handler for a job row's phone field: it passes the row's unmasked mobile number to
 * JobFragment.showCallConfirm on the adapter's fragment.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.MatchJobBean;

public class JobCallClickListener implements View.OnClickListener {
		public final JobAdapter adapter;
		public final MatchJobBean.ListBean bean;

		public JobCallClickListener(JobAdapter adapter, MatchJobBean.ListBean bean) {
				this.adapter = adapter;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
				JobFragment.showCallConfirm(adapter.fragment, bean.mobile);
		}
}
