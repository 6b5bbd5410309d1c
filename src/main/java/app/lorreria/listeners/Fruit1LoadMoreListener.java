/*
 * Load-more hook for the LorreRia1Activity list: each time the list reaches its end, this hands
 * off to the activity's static showGuestTip instead of requesting another page.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;

public class Fruit1LoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final LorreRia1Activity activity;

    public Fruit1LoadMoreListener(LorreRia1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        LorreRia1Activity.showGuestTip(activity);
    }
}
