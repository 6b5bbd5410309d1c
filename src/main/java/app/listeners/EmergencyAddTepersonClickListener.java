/*
 * Click handler that opens AddTepersonActivity from the activity held by the given
 * EmergencyRoleListener, through EmergencyActivity's static accessOpenActivity helper.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;

public class EmergencyAddTepersonClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyAddTepersonClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, AddTepersonActivity.class);
    }
}
