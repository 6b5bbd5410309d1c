/*
 * On click, opens AddMessageActivity through the activity held by the given
 * AgentRoleCheckResponseListener. The host's activity field is read each time the click fires, not
 * stored at construction.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AgentAddMessageClickListener
        extends ClickListener {

    public final AgentRoleCheckResponseListener host;

    public AgentAddMessageClickListener(AgentRoleCheckResponseListener host) {
        this.host = host;
    }

    @Override
    public void onClick() {
        host.activity.openActivity(AddMessageActivity.class);
    }
}
