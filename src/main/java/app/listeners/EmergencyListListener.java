/*
 * Handles the first page of emergency items: it stops the refresh spinner, hides the list when the
 * count is zero, and otherwise replaces the rows with the response list and stores a total page
 * count derived from the item count.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.bean.ScrollBean;

public class EmergencyListListener extends OkGoListener {

    public final EmergencyActivity activity;

    public EmergencyListListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EmergencyActivity.getRefreshLayout(activity).refreshComplete();
        ScrollBean bean = (ScrollBean) response;
        if (bean.data.count == 0) {
            EmergencyActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            EmergencyActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            EmergencyActivity.getDataList(activity).clear();
            // Stored through setTotalPage; it is updated only for a non-zero count, so a zero
            // response keeps the previous value.
            EmergencyActivity.setTotalPage(activity, PageCountUtils.getCount(bean.data.count));
            EmergencyActivity.getDataList(activity).addAll(bean.data.list);
            EmergencyActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
