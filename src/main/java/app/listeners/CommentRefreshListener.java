/*
 * Restarts comment paging when the user pulls to refresh, by handing the work to the activity's
 * resetPaging.
 */
package app.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;

public class CommentRefreshListener implements RefreshLayout.OnRefreshListener {

    public final ComentActivity activity;

    public CommentRefreshListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.resetPaging();
    }

}
