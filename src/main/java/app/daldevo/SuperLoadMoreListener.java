/*
 * When SuperActivity's list reaches its end, stores the value from nextPageNo as the page number.
 * It calls loadCurrentPage only when LimitChecker accepts that number against getPageCount.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperActivity;

import app.address.LimitChecker;

/**
 * 上拉刷新
 */
public class SuperLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SuperActivity superActivity;

    public SuperLoadMoreListener(SuperActivity activity) {
        superActivity = activity;
    }

    @Override
    public void onLoadMore() {
        SuperActivity.setPageNo(superActivity, SuperActivity.nextPageNo(superActivity));
        // If the check fails, nothing loads, but the page number keeps the new value.
        if (LimitChecker.checkLimit(SuperActivity.getPageNo(superActivity), SuperActivity.getPageCount(superActivity))) {
            SuperActivity.loadCurrentPage(superActivity);
        }
    }
}
