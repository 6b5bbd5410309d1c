/*
 * Handles a response that resets InformateActivity's list. It stops the refresh indicator, then
 * either hides the refresh layout when the count is zero, or replaces the rows and records the
 * total page count.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

public class InformateWarnListener extends OkGoListener {
    public final InformateActivity activity;

    public InformateWarnListener(InformateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // This runs before the count check so the refresh indicator stops in both branches.
        InformateActivity.getRefreshLayout(activity).refreshComplete();
        WeatherWarnBean bean = (WeatherWarnBean) response;
        // On a zero count only visibility changes; the data list and adapter are left as they
        // were.
        if (bean.data.count == 0) {
            InformateActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            InformateActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            InformateActivity.getDataList(activity).clear();
            // The total is derived by PageCountUtils.getCount from the item count.
            // InformateLoadMoreListener compares the current page against it.
            InformateActivity.setTotalPage(activity, PageCountUtils.getCount(bean.data.count));
            InformateActivity.getDataList(activity).addAll(bean.data.list);
            InformateActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
