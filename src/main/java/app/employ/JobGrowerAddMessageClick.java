/*
 * Click handler holding a RoleCheckListener2 whose fragment is the job list; clicking opens
 * AddMessageActivity via JobListFragment.openActivity, carrying the job-seeking extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class JobGrowerAddMessageClick extends ClickListener {
    public final RoleCheckListener2 owner;

    public JobGrowerAddMessageClick(RoleCheckListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddMessageActivity.class);
    }
}
