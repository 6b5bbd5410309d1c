/*
 * Click handler for the prompt that AgentRoleCheckResponseListener shows when a 合作社 role's profile
 * is unfilled. It opens AddBaseMessageActivity through the activity held by that parent listener.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class OpenAddBaseClickListener extends ClickListener {
    public final AgentRoleCheckResponseListener parent;

    public OpenAddBaseClickListener(AgentRoleCheckResponseListener agentRoleCheckResponseListener) {
        parent = agentRoleCheckResponseListener;
    }

    @Override
    public void onClick() {
        parent.activity.openActivity(AddBaseMessageActivity.class);
    }
}
