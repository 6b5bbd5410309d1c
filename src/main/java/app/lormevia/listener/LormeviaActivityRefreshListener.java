/*
 * Pull-to-refresh on LormeviaActivity's RefreshLayout calls the activity's reload, the same call
 * each area picker makes after a choice.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaActivityRefreshListener implements RefreshLayout.OnRefreshListener{
    public final LormeviaActivity activity;

    public LormeviaActivityRefreshListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
