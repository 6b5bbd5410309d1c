package app.lormevia.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

/**
 * Load-more on the list view calls loadUserRole, the same step LormeviaActivity uses to fetch
 * further pages.
 */
public class LormeviaActivityLoadMoreListener implements ListViewUtils.OnLoadMoreListener{
    public final LormeviaActivity activity;

    public LormeviaActivityLoadMoreListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Paging state is kept in LormeviaActivity, not in this listener.
        activity.loadUserRole();
    }
}
