/*
 * Handles the page 1 weather warning response from initData: it ends the refresh animation, hides
 * the refresh layout when the server reports zero items, and otherwise shows it, replaces
 * warnList, stores the page count and redraws the list.
 */
package app.form;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

public class WarnListListener extends OkGoListener {
    public final WarnFragment parent;

    public WarnListListener(WarnFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        WarnFragment.getRefreshLayout(parent).refreshComplete();
        WeatherWarnBean bean = (WeatherWarnBean) response;
        if (bean.data.count == 0) {
            WarnFragment.getRefreshLayout(parent).setVisibility(View.GONE);
        } else {
            WarnFragment.getRefreshLayout(parent).setVisibility(View.VISIBLE);
            // Clearing first keeps a reload from stacking pages; totalPages is then derived from
            // the total item count by PageCountUtils.getCount.
            WarnFragment.getWarnList(parent).clear();
            WarnFragment.setTotalPages(parent, PageCountUtils.getCount(bean.data.count));
            WarnFragment.getWarnList(parent).addAll(bean.data.list);
            WarnFragment.getAdapter(parent).notifyDataSetChanged();
        }
    }
}
