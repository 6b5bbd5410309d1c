/*
 * Handles the member list for the group settings screen. It ends the refresh spinner, hides the
 * refresh layout when the count is zero, and otherwise replaces the activity's member list with
 * the returned one and redraws through the activity's adapter.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.bean.MemberBean;

public class GroupSettingMembersListener extends OkGoListener {
    public final GroupSettingActivity activity;

    public GroupSettingMembersListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        GroupSettingActivity.getRefreshLayout(activity).refreshComplete();
        MemberBean memberBean = (MemberBean) response;
        // With zero members the old list is not cleared; it is only hidden.
        if (memberBean.count == 0) {
            GroupSettingActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            GroupSettingActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            GroupSettingActivity.getMembers(activity).clear();
            GroupSettingActivity.getMembers(activity).addAll(memberBean.list);
            GroupSettingActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
