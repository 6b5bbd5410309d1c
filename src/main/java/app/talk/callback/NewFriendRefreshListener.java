/*
 * Pull-to-refresh hook for the new-friend screen. Each pull calls the activity's initData to
 * reload the requests.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;

public class NewFriendRefreshListener implements RefreshLayout.OnRefreshListener {

    public final NewFriendActivity activity;

    public NewFriendRefreshListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }

}
