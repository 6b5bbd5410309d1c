/*
 * Click handler that opens ConsumerActivity from the activity held by the given
 * EmergencyRoleListener, through EmergencyActivity's static accessOpenActivity helper.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;

public class EmergencyConsumerClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyConsumerClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, ConsumerActivity.class);
    }
}
