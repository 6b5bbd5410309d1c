/*
 * Pull-to-refresh handler that forwards each refresh gesture to InformateActivity.callRefresh
 * without changing any state of its own.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;

public class InformateRefreshListener implements RefreshLayout.OnRefreshListener {
    public final InformateActivity activity;

    public InformateRefreshListener(InformateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        InformateActivity.callRefresh(activity);
    }
}
