/*
 * Makes a pull-to-refresh gesture on the credit screen reload its data by calling the activity's
 * initData.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.CreditActivity;

public class CreditRefreshListener implements RefreshLayout.OnRefreshListener {

    public final CreditActivity activity;

    public CreditRefreshListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
