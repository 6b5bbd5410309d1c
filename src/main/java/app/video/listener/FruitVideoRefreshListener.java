/*
 * Forwards a pull-to-refresh gesture on the fruit video screen to the activity's static
 * refreshList, passing the activity this listener was built with.
 */
package app.video.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.videoactivity.FruitVideoActivity;

public class FruitVideoRefreshListener implements RefreshLayout.OnRefreshListener {
    public final FruitVideoActivity activity;

    public FruitVideoRefreshListener(FruitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        FruitVideoActivity.refreshList(activity);
    }
}
