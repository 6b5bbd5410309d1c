/*
 * Pull-to-refresh callback for LorreRiaActivity that hands each pull to the activity's static
 * reload, the same entry point the search watcher uses.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;

public class LorreRiaRefreshListener implements RefreshLayout.OnRefreshListener {
    public final LorreRiaActivity activity;

    public LorreRiaRefreshListener(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        LorreRiaActivity.reload(activity);
    }
}
