/*
 * Pull-to-refresh callback for LorreRia1Activity that reruns the activity's initData on each pull,
 * so a refresh takes the same loading path as any other reload.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;

public class Fruit1RefreshListener implements RefreshLayout.OnRefreshListener {
    public final LorreRia1Activity activity;

    public Fruit1RefreshListener(LorreRia1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initData();
    }
}
