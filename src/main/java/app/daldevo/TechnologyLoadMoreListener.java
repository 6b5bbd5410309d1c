/*
 * When the end of the list is reached, advances the technology screen's page number. It loads that
 * page only if LimitChecker accepts it against the stored page count.
 */
package app.daldevo;

import com.melvoto.baselibrary.view.ListViewUtils;
import app.address.LimitChecker;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;

public class TechnologyLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final TechnologyActivity activity;

    public TechnologyLoadMoreListener(TechnologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number moves forward even if the check fails; only the load is skipped.
        TechnologyActivity.setPageNo(activity,TechnologyActivity.nextPageNo(activity));
        if (LimitChecker.checkLimit(TechnologyActivity.getPageNo(activity), TechnologyActivity.getPageCount(activity))) {
            TechnologyActivity.loadCurrentPage(activity);
        }
    }
}
