/*
 * Applies the new-friend request list response. It ends the refresh spinner, then either hides the
 * list when the count is zero or replaces the activity's requests and redraws the adapter.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;
import com.melvoto.guoxintong.bean.NewFriendBean;

public class NewFriendListListener extends OkGoListener {

    public final NewFriendActivity activity;

    public NewFriendListListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The spinner is ended before the branch, so it stops on both paths.
        NewFriendActivity.getRefreshLayout(activity).refreshComplete();
        NewFriendBean bean = (NewFriendBean) response;
        // With count 0 the old requests remain in the list but are hidden. Otherwise clear
        // followed by addAll replaces them.
        if (bean.count == 0) {
            NewFriendActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            NewFriendActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            NewFriendActivity.getRequests(activity).clear();
            NewFriendActivity.getRequests(activity).addAll(bean.list);
            NewFriendActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
