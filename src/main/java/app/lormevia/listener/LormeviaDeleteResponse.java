/*
 * Handles the delete reply for LormeviaListActivity. On success it restarts the listing so the
 * list is loaded again; on failure it shows the server's message.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

public class LormeviaDeleteResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public LormeviaDeleteResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean bean = (DeleteBean) t;
        if (bean.status) {
            // The list is reloaded from the start rather than edited in place.
            LormeviaListActivity.callRestartListing(activity);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
