/*
 * Click callback that carries one string given at construction and, on click, passes it with the
 * activity to performRemoveMember on the group settings screen.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;

public class GroupSettingRemoveClickListener extends ClickListener {
    public final GroupSettingActivity activity;
    public final String content;

    public GroupSettingRemoveClickListener(GroupSettingActivity activity, String s) {
        this.activity = activity;
        this.content = s;
    }

    @Override
    public void onClick() {
        GroupSettingActivity.performRemoveMember(activity, content);
    }
}
