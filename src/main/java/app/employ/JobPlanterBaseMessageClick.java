/*
 * Click handler holding a RoleCheckListener2; it opens AddBaseMessageActivity through
 * JobListFragment.openActivity, so the job-seeking type extra and transition apply.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class JobPlanterBaseMessageClick extends ClickListener {
    public final RoleCheckListener2 owner;

    public JobPlanterBaseMessageClick(RoleCheckListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddBaseMessageActivity.class);
    }
}
