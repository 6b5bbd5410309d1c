/*
 * Pull-to-refresh handler for the group settings screen; each pull reruns the activity's initData
 * to reload the screen's data.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;

public class GroupSettingRefreshListener implements RefreshLayout.OnRefreshListener {
    public final GroupSettingActivity activity;

    public GroupSettingRefreshListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
