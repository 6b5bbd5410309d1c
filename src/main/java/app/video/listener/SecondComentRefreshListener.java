/*
 * Reloads the second-level comment screen on pull-to-refresh by calling the activity's initData.
 * The save listener makes the same call after a reply is posted.
 */
package app.video.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.videoactivity.SecondComentActivity;

public class SecondComentRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SecondComentActivity activity;

    public SecondComentRefreshListener(SecondComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
