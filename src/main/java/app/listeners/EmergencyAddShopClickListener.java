/*
 * Click handler that opens AddShopActivity from the activity held by the given
 * EmergencyRoleListener, through EmergencyActivity's static accessOpenActivity helper.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class EmergencyAddShopClickListener extends ClickListener {
    public final EmergencyRoleListener roleListener;

    public EmergencyAddShopClickListener(EmergencyRoleListener roleListener) {
        this.roleListener = roleListener;
    }

    @Override
    public void onClick() {
        EmergencyActivity.accessOpenActivity(roleListener.activity, AddShopActivity.class);
    }
}
