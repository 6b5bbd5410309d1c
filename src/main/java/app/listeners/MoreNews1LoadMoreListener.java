/*
 * When the news list reaches its end, it does not fetch another page but shows the activity's
 * guest login dialog instead.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;

public class MoreNews1LoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final MoreNews1Activity activity;

    public MoreNews1LoadMoreListener(MoreNews1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MoreNews1Activity.accessShowGuestLoginDialog(activity);
    }

}
