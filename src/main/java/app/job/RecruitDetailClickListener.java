/*
 * Row click handler that asks RecruitFragment to load match scores for this recruitment row,
 * identified by its id.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitDetailClickListener implements View.OnClickListener {

		public final RecruitListAdapter holder;
		public final RecruitBean.ListBean bean;

		public RecruitDetailClickListener(RecruitListAdapter holder, RecruitBean.ListBean bean) {
				this.holder = holder;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
			RecruitFragment.loadMatchScores(holder.fragment, bean.id);
		}
}
