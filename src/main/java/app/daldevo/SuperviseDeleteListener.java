/*
 * After a delete request, reloads the supervise list from scratch through resetAndReload if the
 * reply's status is true. A false status leaves the screen as it is and shows no message.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

public class SuperviseDeleteListener extends OkGoListener {

    public final SuperviseActivity activity;

    public SuperviseDeleteListener(SuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        DeleteBean bean = (DeleteBean) o;
        if (bean.status) {
            SuperviseActivity.resetAndReload(activity);
        }
    }
}
