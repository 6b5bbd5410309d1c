/*
 * Forwards each pull-to-refresh on the people screen to the activity's resetAndReload; all reload
 * logic lives there.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.PeopleActivity;

public class PeopleRefreshListener implements RefreshLayout.OnRefreshListener {

    public final PeopleActivity activity;

    public PeopleRefreshListener(PeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        PeopleActivity.resetAndReload(activity);
    }

}
