/*
 * When a successful reply arrives, its message text is stored as the add-message screen's massif
 * info.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class MessageResultListener extends OkGoListener {
    public final AddMessageActivity activity;

    public MessageResultListener(AddMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        if (saveBean.status) {
            // The value is set through a static accessor on the activity. A failed reply leaves
            // the stored value unchanged.
            AddMessageActivity.setMassifInfo(activity, saveBean.message);
        }
    }
}
