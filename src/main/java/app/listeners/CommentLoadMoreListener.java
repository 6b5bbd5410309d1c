/*
 * Responds to the list reaching its end by advancing the activity's page number and requesting the
 * next page of comments only when LimitChecker accepts it.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;

import app.address.LimitChecker;

public class CommentLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final ComentActivity activity;

    public CommentLoadMoreListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The incremented index is written back as the page number before the check, so the check
        // sees the page about to be fetched.
        ComentActivity.setPageNo(activity, ComentActivity.incrementPageIndex(activity));
        if (LimitChecker.checkLimit(ComentActivity.getPageNo(activity), ComentActivity.getLoadedCount(activity))) {
            activity.loadMoreComments();
        }
    }

}
