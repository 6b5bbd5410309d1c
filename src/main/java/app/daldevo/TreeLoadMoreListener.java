/*
 * When the end of the list is reached, sets the tree screen's current page from
 * getAndIncrementNextPage. It loads that page only if LimitChecker accepts it against the stored
 * total.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import app.address.LimitChecker;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;

public class TreeLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final TreeActivity activity;

    public TreeLoadMoreListener(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The current page is updated before the check, so it changes even when no load follows.
        TreeActivity.setCurrentPage(activity, TreeActivity.getAndIncrementNextPage(activity));
        if (LimitChecker.checkLimit(TreeActivity.getCurrentPage(activity), TreeActivity.getTotalPages(activity))) {
            TreeActivity.loadNextPage(activity);
        }
    }
}
