/*
 * Applies the first-page result of the help list request. It stops the pull-to-refresh, hides the
 * refresh layout when the total is zero, and otherwise replaces the held items, stores the total
 * page count and redraws the adapter.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;
import com.melvoto.guoxintong.bean.HelpBean;

public class HelpListCallback extends OkGoListener {
    public final HelpActivity activity;
    public HelpListCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        HelpActivity.getRefreshLayout(activity).refreshComplete();
        HelpBean bean = (HelpBean) response;
        if (bean.count == 0) {
            HelpActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            HelpActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing before adding replaces the list, where HelpMoreCallback only appends.
            HelpActivity.getDatas(activity).clear();
            // The page count from PageCountUtils.getCount bounds the load-more checks in
            // HelpLoadMoreListener.
            HelpActivity.setTotalPages(activity,PageCountUtils.getCount(bean.count));
            HelpActivity.getDatas(activity).addAll(bean.list);
            HelpActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
