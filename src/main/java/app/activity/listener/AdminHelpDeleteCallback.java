/*
 * After a delete request, reloads AdminHelpActivity's data from the first page when the response
 * status is true; a false status changes nothing and shows no message.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

public class AdminHelpDeleteCallback extends OkGoListener {
    public final AdminHelpActivity activity;

    public AdminHelpDeleteCallback(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean bean = (DeleteBean) t;
        if (bean.status) {
            activity.reloadFromFirstPage();
        }
    }
}
