/*
 * Load-more hook for LorreRiaActivity: reaching the end of the list calls the activity's static
 * requestUserRole rather than fetching the next page directly.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;

public class LorreRiaLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final LorreRiaActivity activity;

    public LorreRiaLoadMoreListener(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        LorreRiaActivity.requestUserRole(activity);
    }
}
