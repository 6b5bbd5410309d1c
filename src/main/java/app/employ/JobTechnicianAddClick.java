/*
 * Click handler holding a RoleCheckListener2; it opens AddTepersonActivity through
 * JobListFragment.openActivity, so the job-seeking type extra and transition apply.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class JobTechnicianAddClick extends ClickListener {
    public final RoleCheckListener2 owner;

    public JobTechnicianAddClick(RoleCheckListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddTepersonActivity.class);
    }
}
