/*
 * Loads the news list from a MoreNewsBean response: it stops the refresh spinner, hides the list
 * when data.count is zero, and otherwise replaces the rows with data.list and redraws the adapter.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;
import com.melvoto.guoxintong.bean.MoreNewsBean;

public class MoreNews1ListListener extends OkGoListener {

    public final MoreNews1Activity activity;

    public MoreNews1ListListener(MoreNews1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        MoreNews1Activity.getRefreshLayout(activity).refreshComplete();
        MoreNewsBean bean = (MoreNewsBean) response;
        if (bean.data.count == 0) {
            MoreNews1Activity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            MoreNews1Activity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing before adding makes each response a full replacement; no page count is
            // stored here, unlike the comment and emergency lists.
            MoreNews1Activity.getDataList(activity).clear();
            MoreNews1Activity.getDataList(activity).addAll(bean.data.list);
            MoreNews1Activity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
