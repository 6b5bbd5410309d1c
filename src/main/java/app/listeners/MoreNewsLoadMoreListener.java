/*
 * Load-more callback that makes MoreNewsActivity request the user role when the list reaches its
 * end, rather than fetching a page itself.
 */
package app.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;

public class MoreNewsLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final MoreNewsActivity activity;
    public MoreNewsLoadMoreListener(MoreNewsActivity moreNewsActivity){
        activity=moreNewsActivity;
    }
    @Override
    public void onLoadMore() {
        activity.requestUserRole();
    }
}
