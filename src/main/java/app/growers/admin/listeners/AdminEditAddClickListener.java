/*
 * Opens the screen for adding a new grower record when the admin edit screen's add control is
 * clicked, passing that screen's class to the activity's startFarmerActivity helper.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminEditActivity;

public class AdminEditAddClickListener extends ClickListener {
    public final AdminEditActivity activity;

    public AdminEditAddClickListener(AdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startFarmerActivity(AddGrowersMessageActivity.class);
    }
}
