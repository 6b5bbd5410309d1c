/*
 * Pull-to-refresh hook for the invite screen. Each pull re-runs the activity's initData to reload
 * the list.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.InviteActivity;

public class InviteRefreshListener implements RefreshLayout.OnRefreshListener {

    public final InviteActivity activity;

    public InviteRefreshListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
