/*
 * On click, opens AddBaseMessageActivity through the activity held by the given
 * AgentRoleCheckResponseListener. The host's activity field is read at click time, not at
 * construction.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AgentAddBaseClickListener
        extends ClickListener {

    public final AgentRoleCheckResponseListener host;

    public AgentAddBaseClickListener(AgentRoleCheckResponseListener host) {
        this.host = host;
    }

    @Override
    public void onClick() {
        host.activity.openActivity(AddBaseMessageActivity.class);
    }
}
