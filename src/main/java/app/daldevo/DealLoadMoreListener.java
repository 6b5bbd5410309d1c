/*
 * When the end of the list is reached, moves the deal screen's current page to the next page
 * number. It requests that page only if LimitChecker accepts it against the stored total.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import app.address.LimitChecker;
import com.melvoto.guoxintong.activity.yantaiactivity.DealActivity;

public class DealLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final DealActivity activity;

    public DealLoadMoreListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced even when the check then fails; only the request is skipped.
        DealActivity.setCurrentPage(activity, DealActivity.nextPageNumber(activity));
        if (LimitChecker.checkLimit(DealActivity.getCurrentPage(activity), DealActivity.getTotalPage(activity))) {
            DealActivity.callLoadMore(activity);
        }
    }
}
