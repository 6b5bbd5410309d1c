/*
 * Handles a trade list reply. It stops the refresh spinner, hides the list when the count is zero,
 * and otherwise shows the list, replaces its items and refreshes the adapter. No page count is
 * recorded here.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.TradeActivity;
import com.melvoto.guoxintong.bean.TradeBean;

public class TradeListListener extends OkGoListener {

    public final TradeActivity activity;

    public TradeListListener(TradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the count check so the spinner stops even for an empty result.
        TradeActivity.getRefreshLayout(activity).refreshComplete();
        TradeBean bean = (TradeBean) o;
        if (bean.count == 0) {
            TradeActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            TradeActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            TradeActivity.getDataList(activity).clear();
            TradeActivity.getDataList(activity).addAll(bean.list);
            TradeActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
