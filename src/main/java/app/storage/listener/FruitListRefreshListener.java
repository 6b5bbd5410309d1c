/*
 * Hands a pull-to-refresh gesture straight to FruitListActivity.reload; the listener keeps no
 * state of its own.
 */
package app.storage.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListRefreshListener implements RefreshLayout.OnRefreshListener {
    public final FruitListActivity activity;
    public FruitListRefreshListener(FruitListActivity act){activity=act;}
    @Override
    public void onRefresh() {
        activity.reload();
    }
}
