/*
 * When clicked, opens AddAgentMessageActivity from the fragment held by the
 * RoleCheckResponseListener that created this handler, through SupplyFragment2.openActivity with
 * its fixed extras.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AgentClickListener extends ClickListener {

    public final RoleCheckResponseListener roleCheck;

    public AgentClickListener(RoleCheckResponseListener roleCheck) {
        this.roleCheck = roleCheck;
    }

    @Override
    public void onClick() {
        SupplyFragment2.openActivity(roleCheck.fragment, AddAgentMessageActivity.class);
    }
}
