/*
 * Edit handler for a recruitment row: it forwards the row's fields, starting with its area id, to
 * RecruitFragment.requestAreaAndEdit.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitEditClickListener implements View.OnClickListener {
		public final RecruitListAdapter holder;
		public final RecruitBean.ListBean bean;

		public RecruitEditClickListener(RecruitListAdapter holder, RecruitBean.ListBean bean) {
				this.holder = holder;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
			// Headcount and pay are turned into strings with + "". Both dates are cut to their
			// first ten characters, so each date string must be at least that long.
			RecruitFragment.requestAreaAndEdit(
							holder.fragment,
							bean.area.id,
							bean.userName,
							bean.sex,
							bean.address,
							bean.mobile,
							bean.useType,
							bean.useNum + "",
							bean.amout + "",
							bean.isRoom,
							bean.startDate.substring(0, 10),
							bean.endDate.substring(0, 10),
							bean.isFoods,
							bean.remarks,
							bean.id
			);
		}
}
