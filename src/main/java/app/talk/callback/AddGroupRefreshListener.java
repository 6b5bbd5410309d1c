/*
 * Pull-to-refresh handler for the add-to-group screen that reruns the activity's initData on each
 * pull.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;

public class AddGroupRefreshListener implements RefreshLayout.OnRefreshListener {
    public final AddGroupActivity activity;

    public AddGroupRefreshListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
