/*
 * Handles the friend-list response for the add-to-group screen. It ends the pull-to-refresh
 * spinner, then hides the refresh layout when the count is zero, or else replaces the activity's
 * list with the returned entries and redraws.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.bean.FriendBean;

public class AddGroupFriendListListener extends OkGoListener {
    public final AddGroupActivity activity;

    public AddGroupFriendListListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Ending the refresh before the branch stops the spinner whichever way the count goes.
        AddGroupActivity.getRefreshLayout(activity).refreshComplete();
        FriendBean friendBean = (FriendBean) response;
        if (friendBean.count == 0) {
            AddGroupActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            AddGroupActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // The list is cleared before adding, so a repeated refresh replaces the rows instead
            // of duplicating them.
            AddGroupActivity.getGroupList(activity).clear();
            AddGroupActivity.getGroupList(activity).addAll(friendBean.list);
            AddGroupActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
