/*
 * Maps the trimmed status label in RecruitFragment's search edit to a status filter, then reloads
 * the list after every text change.
 */
package app.job;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class RecruitStatusWatcher extends MyTextWatcher {

		public final RecruitFragment fragment;

		public RecruitStatusWatcher(RecruitFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onAfterTextChanged() {
				String input = RecruitFragment.getSearchEdit(fragment).getText().toString().trim();
				// Only 已过期 sets status "1". 进行中 and any other text, including empty text, set "".
				if (input.equals("进行中")){
						RecruitFragment.setStatus(fragment,"");
				}else if (input.equals("已过期")){
						RecruitFragment.setStatus(fragment,"1");
				}else {
						RecruitFragment.setStatus(fragment,"");
				}
				RecruitFragment.reloadList(fragment);
		}
}
