/*
 * Pull-to-refresh hook for the add-friend screen. Each pull on the RefreshLayout re-runs the
 * activity's initData to reload the list, and the listener keeps no state of its own.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;

public class AddFriendRefreshListener implements RefreshLayout.OnRefreshListener {

    public final AddFriendActivity activity;

    public AddFriendRefreshListener(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();

    }
}
