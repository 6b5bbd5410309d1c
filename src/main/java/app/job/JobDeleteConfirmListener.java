/*
 * Confirm action of the job delete dialog. It reaches through the click listener that opened the
 * dialog to the adapter's JobFragment, then deletes that row's job by id.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class JobDeleteConfirmListener extends ClickListener {

    public final JobDeleteClickListener fragment;

    public JobDeleteConfirmListener(JobDeleteClickListener fragment) {
        this.fragment = fragment;
    }

    @Override // com.melvoto.baselibrary.listenner.ClickListener
    public void onClick() {
        JobFragment.deleteJob(this.fragment.adapter.fragment, this.fragment.bean.id);
    }
}
