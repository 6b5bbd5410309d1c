/*
 * When the list reaches its end, advances the fruit screen's page number and requests that page.
 * The request goes out only if checkLimit accepts the new number against the total stored by the
 * list response listener.
 */
package app.video.listener;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.videoactivity.FruitVideoActivity;

/**
 * 加载更多
 */
public class FruitVideoLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final FruitVideoActivity activity;

    public FruitVideoLoadMoreListener(FruitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is stored before the check, so checkLimit is given the advanced value.
        FruitVideoActivity.setPageNo(activity, FruitVideoActivity.nextPageIndex(activity));
        if (LimitChecker.checkLimit(FruitVideoActivity.getPageNo(activity), FruitVideoActivity.getTotalPages(activity))) {
            FruitVideoActivity.loadMore(activity);
        }
    }
}
