/*
 * Paging trigger for InformateActivity. On each load-more event it advances the current page, and
 * it requests more only when LimitChecker accepts that page against the total page count.
 */
package app.daldevo;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;

public class InformateLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final InformateActivity activity;

    public InformateLoadMoreListener(InformateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The new page is stored before the check, so the counter advances even when no request
        // follows.
        InformateActivity.setCurrentPage(activity, InformateActivity.nextPageNumber(activity));
        if (LimitChecker.checkLimit(InformateActivity.getCurrentPage(activity), InformateActivity.getTotalPage(activity)))
            InformateActivity.callLoadMore(activity);
    }

}
