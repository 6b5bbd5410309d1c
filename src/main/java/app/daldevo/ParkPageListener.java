/*
 * Handles a first-page reply for ParkActivity. It stops the refresh indicator and hides the list
 * when the record count is zero. Otherwise it replaces the items, stores the total page count
 * derived from the count, redraws, and clears the application marker to null.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ParksBean;

/**
 * 设置列表
 */
public class ParkPageListener extends OkGoListener {
    public final ParkActivity parkActivity;

    public ParkPageListener(ParkActivity activity) {
        parkActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the branch, so the indicator stops whether or not records came back.
        ParkActivity.getRefreshLayout(parkActivity).refreshComplete();
        ParksBean bean = (ParksBean) o;
        // With a zero count, old items, total pages and marker are left unchanged; only the view
        // is hidden.
        if (bean.count == 0) {
            ParkActivity.getRefreshLayout(parkActivity).setVisibility(View.GONE);
        } else {
            ParkActivity.getRefreshLayout(parkActivity).setVisibility(View.VISIBLE);
            // Clearing before addAll makes this reply replace the list.
            ParkActivity.getItems(parkActivity).clear();
            ParkActivity.setTotalPages(parkActivity, PageCountUtils.getCount(bean.count));
            ParkActivity.getItems(parkActivity).addAll(bean.list);
            ParkActivity.getAdapter(parkActivity).notifyDataSetChanged();
            ((MyApplication) parkActivity.getApplication()).setAreaCode(null);
        }
    }
}
