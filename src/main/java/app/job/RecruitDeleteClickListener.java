/*
 * First step in deleting a recruitment row. A click only opens a confirm dialog. The delete itself
 * is done by the dialog's confirm callback, RecruitDeleteConfirmListener, which is given this
 * object so it can reach the row's id and the fragment.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitDeleteClickListener implements View.OnClickListener {
		public final RecruitListAdapter holder;
		public final RecruitBean.ListBean bean;

		public RecruitDeleteClickListener(RecruitListAdapter holder, RecruitBean.ListBean bean) {
				this.holder = holder;
				this.bean = bean;
		}

		@Override
		public void onClick(View v) {
				DialogUtils.getInstance().getMessage(holder.fragment.context, "删除", "确定要删除此项信息吗？", new RecruitDeleteConfirmListener(this));
		}
}
