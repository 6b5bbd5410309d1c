/*
 * Click handler that opens AddMessageActivity from the activity held by the given
 * EmergencyRoleListener, through EmergencyActivity's static accessOpenActivity helper.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class EmergencyAddMessageClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyAddMessageClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, AddMessageActivity.class);
    }
}
