/*
 * Click handler that opens AddAgentMessageActivity from the screen held by the given
 * EmergencyRoleListener, through EmergencyActivity's static accessOpenActivity helper. It reads
 * roleListener.activity on each click.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;

public class EmergencyAddAgentClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyAddAgentClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, AddAgentMessageActivity.class);
    }
}
