/*
 * Click handler built by RoleCheckListener for brokers with missing basic info; it opens
 * AddAgentMessageActivity through the recruit fragment, so the recruit extras are attached.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class BrokerAddClick extends ClickListener {
    public final RoleCheckListener owner;

    public BrokerAddClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddAgentMessageActivity.class);
    }
}
