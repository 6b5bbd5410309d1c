/*
 * Click handler for the prompt that AgentRoleCheckResponseListener shows when a 专卖店 role's profile
 * is unfilled. It opens AddShopActivity through the parent's activity.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class OpenAddShopClickListener extends ClickListener {
    public final AgentRoleCheckResponseListener parent;

    public OpenAddShopClickListener(AgentRoleCheckResponseListener agentRoleCheckResponseListener) {
        parent = agentRoleCheckResponseListener;
    }

    @Override
    public void onClick() {
        parent.activity.openActivity(AddShopActivity.class);
    }
}
