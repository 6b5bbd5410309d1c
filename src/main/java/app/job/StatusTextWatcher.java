/*
 * Turns the status box text into a filter after every edit: 已过期 becomes status "1", while 进行中,
 * empty text and anything else become the empty status. Each edit then reloads JobFragment from
 * page one.
 */
package app.job;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class StatusTextWatcher extends MyTextWatcher {

    public final JobFragment fragment;

    public StatusTextWatcher(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.listenner.MyTextWatcher
    public void onAfterTextChanged() {
        // The text is trimmed first, so surrounding spaces do not change the match.
        if (JobFragment.getSearchEdit(this.fragment).getText().toString().trim().equals("进行中")) {
            JobFragment.setStatus(this.fragment, "");
        } else if (JobFragment.getSearchEdit(this.fragment).getText().toString().trim().equals("已过期")) {
            JobFragment.setStatus(this.fragment, "1");
        } else {
            JobFragment.setStatus(this.fragment, "");
        }
        JobFragment.reloadFirstPage(this.fragment);
    }
}
