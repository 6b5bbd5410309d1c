/*
 * Phone click handler for RecruitListAdapter rows: it reaches RecruitFragment.showCallConfirm
 * through the adapter's fragment field and passes the row's mobile number.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitCallClickListener implements View.OnClickListener {

		public final RecruitListAdapter holder;
		public final RecruitBean.ListBean bean;

		public RecruitCallClickListener(RecruitListAdapter holder, RecruitBean.ListBean bean) {
				this.holder = holder;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
				RecruitFragment.showCallConfirm(holder.fragment, bean.mobile);
		}
}
