/*
 * Advances the help page number when the list asks for more rows, and loads that page only if
 * LimitChecker.checkLimit accepts it against the stored total pages.
 */
package app.activity.listener;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;

public class HelpLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final HelpActivity activity;
    public HelpLoadMoreListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The number is stored before the check, so the check and doLoadMore both see the new
        // page.
        HelpActivity.setPageNo(activity,HelpActivity.incrementNextPager(activity));
        if (LimitChecker.checkLimit(HelpActivity.getPageNo(activity), HelpActivity.getTotalPages(activity))) {
            HelpActivity.doLoadMore(activity);
        }
    }
}
