/*
 * Click handler for one row's button in the group-invite list; it keeps that row's bean and the
 * adapter, and calls the invite only for the not-yet-requested status.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.bean.FriendBean;

public class AddFriendClickListener implements View.OnClickListener {
    public final FriendBean.ListBean bean;
    public final AddGroupFriendAdapter adapter;

    public AddFriendClickListener(AddGroupFriendAdapter helper, FriendBean.ListBean listBean) {
        this.adapter = helper;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        // only friends that have not been asked yet can be invited
        if (bean.status.equals("未请求")) {
            // The activity comes from the adapter, so the invite runs on the screen that built
            // this row.
            AddGroupActivity.inviteFor(adapter.activity, bean.id);
        }
    }
}
