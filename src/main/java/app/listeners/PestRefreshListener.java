/*
 * Forwards each pull-to-refresh on the pest screen to the activity's resetAndReload, just as the
 * search watcher does after storing a new keyword.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;

public class PestRefreshListener implements RefreshLayout.OnRefreshListener {

    public final PestActivity activity;

    public PestRefreshListener(PestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        PestActivity.resetAndReload(activity);
    }

}
