/*
 * Handles a delete response on the group settings screen. A true status reloads the screen through
 * initData, and a false status is ignored without any message to the user.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

public class GroupSettingDeleteListener extends OkGoListener {
    public final GroupSettingActivity activity;

    public GroupSettingDeleteListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        DeleteBean deleteBean = (DeleteBean) response;
        if (deleteBean.status) {
            activity.initData();
        }
    }
}
