/*
 * Applies a GuidanceBean list response to LorreRiaActivity. It stops the refresh spinner, hides
 * the list on a zero count, and otherwise replaces the rows and records on the activity how many
 * pages the total count spans.
 */
package app.lorreria.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.bean.GuidanceBean;

public class LorreRiaPageResponseListener extends OkGoListener {
    public final LorreRiaActivity activity;

    public LorreRiaPageResponseListener(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LorreRiaActivity.getRefreshLayout(activity).refreshComplete();
        GuidanceBean bean = (GuidanceBean) response;
        // A zero count hides the whole refresh layout and leaves the previous rows and stored page
        // total as they were.
        if (bean.data.count == 0) {
            LorreRiaActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            LorreRiaActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            LorreRiaActivity.getDataList(activity).clear();
            // The page total is PageCountUtils.getCount applied to the server's total item count,
            // not to the size of this response's list.
            LorreRiaActivity.setTotalPages(activity, PageCountUtils.getCount(bean.data.count));
            LorreRiaActivity.getDataList(activity).addAll(bean.data.list);
            LorreRiaActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
