/*
 * Phone click handler for MatchJobAdapter rows: it hands the row's unmasked mobile number to
 * RecruitFragment.showCallConfirm on the adapter's fragment.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.MatchJobBean;

public class MatchJobCallClickListener implements View.OnClickListener {
		public final MatchJobAdapter adapter;
		public final MatchJobBean.ListBean bean;

		public MatchJobCallClickListener(MatchJobAdapter adapter, MatchJobBean.ListBean bean) {
				this.adapter = adapter;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
				RecruitFragment.showCallConfirm(adapter.fragment, bean.mobile);
		}
}
