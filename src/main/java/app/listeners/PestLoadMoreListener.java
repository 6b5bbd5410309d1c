/*
 * Moves the pest list to the next page number on a load-more request, and fetches it only when
 * LimitChecker accepts that number against the stored total pages.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;
import app.address.LimitChecker;

public class PestLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final PestActivity activity;

    public PestLoadMoreListener(PestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is stored before the check, so a rejected request still leaves it
        // advanced.
        PestActivity.setCurrentPage(activity,PestActivity.nextPageNo(activity));
        if (LimitChecker.checkLimit(PestActivity.getCurrentPage(activity),PestActivity.getTotalPages(activity))){
            PestActivity.loadCurrentPage(activity);
        }
    }

}
