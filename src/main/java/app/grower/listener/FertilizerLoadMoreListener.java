/*
 * Runs when the fertilizer list is scrolled to its end. It advances the page counters and asks the
 * activity for the next page only while the check against totalPages allows it.
 */
package app.grower.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;

import app.address.LimitChecker;

public class FertilizerLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final FertilizerListActivity activity;

    public FertilizerLoadMoreListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        // The post-increment makes currentPage take the old nextPage and then raises nextPage by
        // one. For example, a nextPage of 2 gives currentPage 2 and nextPage 3. This happens even
        // when no request follows.
        activity.currentPage = activity.nextPage++;
        // only request another page while pages remain
        if (LimitChecker.checkLimit(activity.currentPage, activity.totalPages)){
            activity.loadNextPage();
        }
    }
}
