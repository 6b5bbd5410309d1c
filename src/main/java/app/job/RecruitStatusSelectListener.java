/*
 * Popup choice handler that writes the chosen status label into RecruitFragment's search edit, the
 * same edit that RecruitStatusWatcher reads.
 */
package app.job;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class RecruitStatusSelectListener extends PopItemListener {

		public final RecruitFragment fragment;

		public RecruitStatusSelectListener(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onSelected(int position, String text) {
				RecruitFragment.getSearchEdit(fragment).setText(text);

		}
}
