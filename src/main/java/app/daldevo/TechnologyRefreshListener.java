/*
 * Makes a pull-to-refresh gesture on the technology screen reset its paging and reload through
 * resetAndReload.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;

public class TechnologyRefreshListener implements RefreshLayout.OnRefreshListener {

    public final TechnologyActivity activity;

    public TechnologyRefreshListener(TechnologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TechnologyActivity.resetAndReload(activity);
    }
}
