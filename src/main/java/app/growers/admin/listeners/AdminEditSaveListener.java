/*
 * Handles a save reply for the admin edit screen. On a true status it stores the reply's message
 * text as the farmer id on the activity. A false status changes nothing and shows nothing.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminEditActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class AdminEditSaveListener extends OkGoListener {
    public final AdminEditActivity activity;

    public AdminEditSaveListener(AdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object bean) {
        SaveBean saveBean = (SaveBean) bean;
        if (saveBean.status) {
            // The reply's message field is used as the saved record's id, not as text shown to the
            // user.
            AdminEditActivity.setFarmerId(activity, saveBean.message);
        }
    }
}
