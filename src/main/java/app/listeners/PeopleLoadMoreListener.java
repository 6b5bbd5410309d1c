/*
 * Advances the people page number when the list asks for more, and loads that page only if
 * LimitChecker accepts it against the total pages set by the list listener.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.PeopleActivity;
import app.address.LimitChecker;

public class PeopleLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final PeopleActivity activity;

    public PeopleLoadMoreListener(PeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The current page is updated even when the limit check then rejects it.
        PeopleActivity.setCurrentPage(activity,PeopleActivity.nextPageNo(activity));
        if (LimitChecker.checkLimit(PeopleActivity.getCurrentPage(activity),PeopleActivity.getTotalPages(activity))){
            PeopleActivity.loadCurrentPage(activity);
        }
    }

}
