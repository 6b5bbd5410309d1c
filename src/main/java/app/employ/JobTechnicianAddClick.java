package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

/**
 * Dialog button for the "技术能人" role; it opens the technician form from the job list.
 */
public class JobTechnicianAddClick extends ClickListener {
    public final JobRoleCheckListener owner;

    public JobTechnicianAddClick(JobRoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddTepersonActivity.class);
    }
}
