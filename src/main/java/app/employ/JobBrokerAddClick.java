/*
 * Click handler holding a RoleCheckListener2 whose fragment opens AddAgentMessageActivity; going
 * through JobListFragment.openActivity adds the job-seeking extras and the slide transition.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class JobBrokerAddClick extends ClickListener {
    public final RoleCheckListener2 owner;

    public JobBrokerAddClick(RoleCheckListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddAgentMessageActivity.class);
    }
}
