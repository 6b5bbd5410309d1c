/*
 * Click handler for the prompt that AgentRoleCheckResponseListener shows when a 技术能人 role's
 * profile is unfilled. It opens AddTepersonActivity through the activity held by that parent
 * listener.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class OpenAddTechnicianClickListener extends ClickListener {
    public final AgentRoleCheckResponseListener parent;

    public OpenAddTechnicianClickListener(AgentRoleCheckResponseListener agentRoleCheckResponseListener) {
        parent = agentRoleCheckResponseListener;
    }

    @Override
    public void onClick() {
        parent.activity.openActivity(AddTepersonActivity.class);
    }
}
