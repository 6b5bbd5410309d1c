/*
 * Appends a further page of job entries from a JobBean response to the owning fragment's list,
 * leaving the rows already there.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.JobBean;

public class JobAppendListener extends OkGoListener {

    public final JobListFragment owner;

    public JobAppendListener( JobListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        JobBean jobResponse = (JobBean) response;
        // Append to existing list
        JobListFragment.getItems(owner).addAll(jobResponse.list);
        // Without this notification the list view keeps drawing the old rows.
        JobListFragment.getAdapter(owner).notifyDataSetChanged();
    }
}
