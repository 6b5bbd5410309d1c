/*
 * When SuperviseActivity's list reaches its end, stores the value from nextPageNo as the page
 * number. It calls loadCurrentPage only when LimitChecker accepts that number against
 * getPageCount.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;

import app.address.LimitChecker;

/**
 * 上拉刷新
 */
public class SuperviseLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SuperviseActivity superviseActivity;

    public SuperviseLoadMoreListener(SuperviseActivity activity) {
        superviseActivity = activity;
    }

    @Override
    public void onLoadMore() {
        SuperviseActivity.setPageNo(superviseActivity, SuperviseActivity.nextPageNo(superviseActivity));
        // If the check fails, nothing loads, but the stored page number still keeps the new value.
        if (LimitChecker.checkLimit(SuperviseActivity.getPageNo(superviseActivity), SuperviseActivity.getPageCount(superviseActivity))) {
            SuperviseActivity.loadCurrentPage(superviseActivity);
        }
    }
}
