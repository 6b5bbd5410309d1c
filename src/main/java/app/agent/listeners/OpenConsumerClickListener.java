/*
 * Click handler for the prompt that AgentRoleCheckResponseListener shows when a 消费者 role's profile
 * is unfilled. It opens ConsumerActivity through the parent's activity.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class OpenConsumerClickListener extends ClickListener {
    public final AgentRoleCheckResponseListener parent;

    public OpenConsumerClickListener(AgentRoleCheckResponseListener agentRoleCheckResponseListener) {
        parent = agentRoleCheckResponseListener;
    }

    @Override
    public void onClick() {
        parent.activity.openActivity(ConsumerActivity.class);
    }
}
