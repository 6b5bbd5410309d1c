/*
 * Handles the save response on the add-to-group screen. A true status reloads the activity through
 * initData so the list shows the change, and a false status toasts the returned message.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddGroupSaveListener extends OkGoListener {
    public final AddGroupActivity activity;

    public AddGroupSaveListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            activity.initData();
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
