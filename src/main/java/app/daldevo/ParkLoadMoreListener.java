/*
 * When ParkActivity's list reaches its end, stores the value from getAndIncrementNextPage as the
 * current page. It calls requestPageFromActivity only when LimitChecker accepts that page against
 * getTotalPages.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;

import app.address.LimitChecker;

/**
 * 上拉刷新
 */
public class ParkLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final ParkActivity parkActivity;

    public ParkLoadMoreListener(ParkActivity activity) {
        parkActivity = activity;
    }

    @Override
    public void onLoadMore() {
        ParkActivity.setCurrentPage(parkActivity, ParkActivity.getAndIncrementNextPage(parkActivity));
        // If the check fails, nothing is requested, but the current page keeps the new value.
        if (LimitChecker.checkLimit(ParkActivity.getCurrentPage(parkActivity), ParkActivity.getTotalPages(parkActivity))) {
            ParkActivity.requestPageFromActivity(parkActivity);
        }
    }
}
