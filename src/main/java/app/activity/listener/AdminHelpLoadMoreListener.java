/*
 * Advances the admin help page number when the list asks for more rows, and requests that page
 * only if LimitChecker.checkLimit accepts it against the stored page count.
 */
package app.activity.listener;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class AdminHelpLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final AdminHelpActivity activity;
    public AdminHelpLoadMoreListener(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The new page number is stored before the check, so both the check and loadHelpList see
        // it.
        AdminHelpActivity.setPageNo(activity,AdminHelpActivity.takeNextPage(activity));
        if (LimitChecker.checkLimit(AdminHelpActivity.getPageNo(activity), AdminHelpActivity.getPageCount(activity))) {
            activity.loadHelpList();
        }
    }
}
