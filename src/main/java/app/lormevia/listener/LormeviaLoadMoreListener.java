/*
 * Load-more handler for the list. It advances the activity's page number and loads that page only
 * when LimitChecker allows it against the total page count.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

import app.address.LimitChecker;

public class LormeviaLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final LormeviaListActivity activity;

    public LormeviaLoadMoreListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced on every call, even when the limit check that follows stops
        // the load.
        LormeviaListActivity.setPageNo(activity, LormeviaListActivity.getAndIncrementNextPage(activity));
        if (LimitChecker.checkLimit(LormeviaListActivity.getPageNo(activity), LormeviaListActivity.getTotalPages(activity))){
            LormeviaListActivity.callLoadCooperatives(activity);
        }
    }
}
