/*
 * Pull-to-refresh hook for the group-request screen. Each pull calls the activity's initData to
 * reload the list.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;

public class NewGroupRefreshListener implements RefreshLayout.OnRefreshListener {

    public final NewGroupActivity activity;

    public NewGroupRefreshListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }

}
