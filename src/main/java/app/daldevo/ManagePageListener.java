/*
 * Handles a first-page reply for ManageActivity. It stops the refresh indicator and hides the list
 * when the server reports no records. Otherwise it replaces the rows, stores the total page count
 * derived from the record count, redraws, and clears the application marker to null.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManageBean;

/**
 * 设置列表
 */
public class ManagePageListener extends OkGoListener {
    public final ManageActivity manageActivity;

    public ManagePageListener(ManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the branch, so the indicator stops for empty and non-empty replies
        // alike.
        ManageActivity.getRefreshLayout(manageActivity).refreshComplete();
        ManageBean bean = (ManageBean) o;
        // With a zero count, the old rows, total page count and marker are left as they were; only
        // the view is hidden.
        if (bean.count == 0) {
            ManageActivity.getRefreshLayout(manageActivity).setVisibility(View.GONE);
        } else {
            ManageActivity.getRefreshLayout(manageActivity).setVisibility(View.VISIBLE);
            // Clearing before addAll makes this reply replace the list instead of extending it.
            ManageActivity.getDataList(manageActivity).clear();
            ManageActivity.setTotalPage(manageActivity, PageCountUtils.getCount(bean.count));
            ManageActivity.getDataList(manageActivity).addAll(bean.list);
            ManageActivity.getAdapter(manageActivity).notifyDataSetChanged();
            ((MyApplication) manageActivity.getApplication()).setAreaCode(null);
        }
    }
}
