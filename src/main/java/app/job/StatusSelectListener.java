package app.job;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * Copies the chosen status label into the search box. The text watcher on that box then sets the
 * filter and reloads.
 */
public class StatusSelectListener extends PopItemListener {

    public final RecruitFragment2 fragment;

    public StatusSelectListener(RecruitFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.listenner.PopItemListener
    public void onSelected(int position, String data) {
        RecruitFragment2.getSearchEdit(this.fragment).setText(data);
    }
}
