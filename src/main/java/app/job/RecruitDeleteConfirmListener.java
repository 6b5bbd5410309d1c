/*
 * Confirm action for the delete dialog: it calls RecruitFragment.deleteRecruit with the fragment
 * and the row id held by the wrapped click listener.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class RecruitDeleteConfirmListener extends ClickListener {

		public final RecruitDeleteClickListener holder;

		public RecruitDeleteConfirmListener(RecruitDeleteClickListener holder) {
				this.holder = holder;
		}

		@Override
		public void onClick() {
				RecruitFragment.deleteRecruit(holder.holder.fragment, holder.bean.id);
		}

}
