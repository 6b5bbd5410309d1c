/*
 * Handles the first-page news reply after a refresh. It ends the refresh indicator and hides the
 * list when the total count is zero; otherwise it replaces the items and stores the page total.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.bean.MoreNewsBean;

public class MoreNewsRefreshListener extends OkGoListener {

    public final MoreNewsActivity activity;

    public MoreNewsRefreshListener(MoreNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        // This runs first so the spinner stops even when the count is zero.
        MoreNewsActivity.getRefreshLayout(activity).refreshComplete();
        MoreNewsBean dataBean = (MoreNewsBean) body;
        if (dataBean.data.count == 0) {
            // With zero items the old entries are left in the list but hidden.
            MoreNewsActivity.getRefreshLayout(activity).setVisibility(View.GONE);

        } else {
            MoreNewsActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            MoreNewsActivity.getDataList(activity).clear();
            // The page total is worked out from the item count by PageCountUtils and stored on the
            // activity.
            MoreNewsActivity.setTotalPage(activity,PageCountUtils.getCount(dataBean.data.count));
            MoreNewsActivity.getDataList(activity).addAll(dataBean.data.list);
            MoreNewsActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
