/*
 * Writes the label picked in JobFragment's status popup into its search field, ignoring the
 * position, so any text watcher on that field reacts.
 */
package app.job;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class StatusSelectListener extends PopItemListener {

    public final JobFragment fragment;

    public StatusSelectListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.listenner.PopItemListener
    public void onSelected(int position, String data) {
        JobFragment.getSearchEdit(this.fragment).setText(data);
    }
}
