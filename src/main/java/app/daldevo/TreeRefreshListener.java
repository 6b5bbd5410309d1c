/*
 * Makes a pull-to-refresh gesture on the tree screen reload the list through the activity's
 * reload.
 */
package app.daldevo;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;

public class TreeRefreshListener implements RefreshLayout.OnRefreshListener {

    public final TreeActivity activity;

    public TreeRefreshListener(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TreeActivity.reload(activity);
    }
}
