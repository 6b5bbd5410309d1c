/*
 * When the list reaches its end, stores the page number from nextPageNumber as ManageActivity's
 * current page. It asks callLoadMore for that page only when LimitChecker accepts it against the
 * total page count.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;

import app.address.LimitChecker;

/**
 * 上拉刷新
 */
public class ManageLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final ManageActivity manageActivity;

    public ManageLoadMoreListener(ManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onLoadMore() {
        ManageActivity.setCurrentPage(manageActivity, ManageActivity.nextPageNumber(manageActivity));
        // If the check fails, nothing is requested, but the current page keeps the new value.
        if (LimitChecker.checkLimit(ManageActivity.getCurrentPage(manageActivity), ManageActivity.getTotalPage(manageActivity))) {
            ManageActivity.callLoadMore(manageActivity);
        }
    }
}
