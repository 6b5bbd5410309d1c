/*
 * Makes a pull-to-refresh gesture on the trade screen reload its data by calling the activity's
 * initData.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.TradeActivity;

public class TradeRefreshListener implements RefreshLayout.OnRefreshListener {

    public final TradeActivity activity;

    public TradeRefreshListener(TradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
