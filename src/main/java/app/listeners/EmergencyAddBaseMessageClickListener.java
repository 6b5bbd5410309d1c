/*
 * Click handler that opens AddBaseMessageActivity from the role listener's activity through
 * accessOpenActivity. EmergencyStorageClickListener opens the same screen in the same way.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class EmergencyAddBaseMessageClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyAddBaseMessageClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, AddBaseMessageActivity.class);
    }
}
