/*
 * Handles a scroll to the end of the shop list by advancing the page number and loading that page
 * only when LimitChecker accepts it against the stored page total.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

import app.address.LimitChecker;

/**
 * 加载下一页
 */
public class SelviMexLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final SelviMexActivity activity;

    public SelviMexLoadMoreListener(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the check, so it moves on even when no request
        // follows.
        SelviMexActivity.setPageNo(activity, SelviMexActivity.nextPage(activity));
        // The total is set by the first-page reply, so that reply must arrive before later pages
        // can load.
        if (LimitChecker.checkLimit(SelviMexActivity.getPageNo(activity), SelviMexActivity.getTotalPages(activity))) {
            activity.loadShops();
        }
    }
}
