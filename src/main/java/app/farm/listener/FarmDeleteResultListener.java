/*
 * Handles a delete response. On success the farm list reloads, so the list is fetched again; on
 * failure the server's message is shown as a toast and the list is left as it is.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

/**
 * Farm deleted: reloads the list; otherwise shows the server message.
 */
public class FarmDeleteResultListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmDeleteResultListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        DeleteBean bean = (DeleteBean) o;
        if (bean.status) {
            FarmListActivity.callReloadFarms(activity);
        } else {
            // bean.message is shown exactly as the server sent it.
            ToastUtils.show(activity, bean.message);
        }
    }
}
