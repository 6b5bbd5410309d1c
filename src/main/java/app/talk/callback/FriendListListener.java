/*
 * Applies the add-friend list response. It ends the refresh spinner, then either hides the list
 * when the count is zero or replaces the activity's friend list and tells the adapter to redraw.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.bean.FriendBean;

public class FriendListListener extends OkGoListener {

    public final AddFriendActivity activity;

    public FriendListListener(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // This runs before the branch, so the spinner stops whether or not results came back.
        AddFriendActivity.getRefreshLayout(activity).refreshComplete();
        FriendBean bean = (FriendBean) response;
        // With count 0 the old rows stay in the list, but the whole layout is hidden. Otherwise
        // the list is cleared before addAll, so rows are replaced rather than appended.
        if (bean.count == 0) {
            AddFriendActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            AddFriendActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            AddFriendActivity.getFriendList(activity).clear();
            AddFriendActivity.getFriendList(activity).addAll(bean.list);
            AddFriendActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
