/*
 * Handles the first-page reply of the fertilizer list. It ends the pull-to-refresh animation, then
 * either hides the list when the total count is zero, or replaces its contents and stores the page
 * total that load-more checks against.
 */
package app.grower.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.bean.FertilizerBean;

public class FertilizerListResponseListener extends OkGoListener {
    public final FertilizerListActivity activity;

    public FertilizerListResponseListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        // This is called before anything else so the refresh spinner stops even when the query
        // finds nothing.
        activity.refreshLayout.refreshComplete();
        FertilizerBean fertilizerBean= (FertilizerBean) response;
        // On a zero count the layout is only hidden. The fertilizer list is left as it was.
        if (fertilizerBean.count==0) {
            activity.refreshLayout.setVisibility(View.GONE);
        }else {
            activity.refreshLayout.setVisibility(View.VISIBLE);
            activity.fertilizerList.clear();
            // totalPages is worked out from the total record count, not from the size of this
            // page. FertilizerLoadMoreListener uses it to decide when to stop.
            activity.totalPages = PageCountUtils.getCount(fertilizerBean.count);
            activity.fertilizerList.addAll(fertilizerBean.list);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
