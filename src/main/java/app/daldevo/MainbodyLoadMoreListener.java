/*
 * Paging trigger for MainbodyActivity. It advances the current page on each load-more event and
 * calls callLoadMore only when LimitChecker accepts the new page against the total set by
 * MainbodyDataListener2.
 */
package app.daldevo;

import app.address.LimitChecker;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;

public class MainbodyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final MainbodyActivity activity;

    public MainbodyLoadMoreListener(MainbodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MainbodyActivity.setCurrentPage(activity, MainbodyActivity.nextPageNumber(activity));
        if (LimitChecker.checkLimit(MainbodyActivity.getCurrentPage(activity), MainbodyActivity.getTotalPage(activity)))
            MainbodyActivity.callLoadMore(activity);
    }

}
