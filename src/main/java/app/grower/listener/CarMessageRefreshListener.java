/*
 * Pull-to-refresh hook for the car list. Each pull calls the activity's initData, the same reload
 * used after a search edit or a successful delete.
 */
package app.grower.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;

//车辆信息列表----下拉刷新
public class CarMessageRefreshListener implements RefreshLayout.OnRefreshListener{
    public final CarMessageActivity activity;

    public CarMessageRefreshListener(CarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
