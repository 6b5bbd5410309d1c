/*
 * Handles the manager query for the group settings screen. The returned data is stored through
 * setManager only when the status is true, so a false reply leaves the earlier value in place.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.bean.ManagerBean;

public class GroupSettingManagerListener extends OkGoListener {
    public final GroupSettingActivity activity;

    public GroupSettingManagerListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ManagerBean managerBean = (ManagerBean) response;
        if (managerBean.status) {
            GroupSettingActivity.setManager(activity, managerBean.data);
        }
    }
}
