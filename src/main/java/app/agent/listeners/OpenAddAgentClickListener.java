/*
 * Click handler for the prompt that AgentRoleCheckResponseListener shows when a 经纪人 role's profile
 * is unfilled. It opens AddAgentMessageActivity through the parent's activity.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class OpenAddAgentClickListener extends ClickListener {
    public final AgentRoleCheckResponseListener parent;

    public OpenAddAgentClickListener(AgentRoleCheckResponseListener agentRoleCheckResponseListener) {
        parent = agentRoleCheckResponseListener;
    }

    @Override
    public void onClick() {
        parent.activity.openActivity(AddAgentMessageActivity.class);
    }
}
