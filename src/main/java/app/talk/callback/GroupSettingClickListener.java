/*
 * Click handler on the group settings screen. It calls performExitGroup on its activity, and
 * because ClickListener's onClick takes no view argument, the handler doesn't care which view
 * fired it.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;

public class GroupSettingClickListener extends ClickListener {

    public final GroupSettingActivity activity;

    public GroupSettingClickListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        GroupSettingActivity.performExitGroup(activity);
    }
}
