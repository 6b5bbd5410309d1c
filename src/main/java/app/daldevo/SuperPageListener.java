/*
 * Handles a first-page reply for SuperActivity. It stops the refresh indicator and hides the list
 * when the record count is zero. Otherwise it replaces the items, stores the page count derived
 * from the record count, redraws, and clears the application marker to null.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SuperviseBean;

/**
 * 设置列表
 */
public class SuperPageListener extends OkGoListener {
    public final SuperActivity superActivity;

    public SuperPageListener(SuperActivity activity) {
        superActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the branch, so the indicator stops whether or not records came back.
        SuperActivity.getRefreshLayout(superActivity).refreshComplete();
        SuperviseBean bean = (SuperviseBean) o;
        // With a zero count, old items, page count and marker are left unchanged; only the view is
        // hidden.
        if (bean.count == 0) {
            SuperActivity.getRefreshLayout(superActivity).setVisibility(View.GONE);
        } else {
            SuperActivity.getRefreshLayout(superActivity).setVisibility(View.VISIBLE);
            // Clearing before addAll makes this reply replace the list.
            SuperActivity.getItems(superActivity).clear();
            SuperActivity.setPageCount(superActivity, PageCountUtils.getCount(bean.count));
            SuperActivity.getItems(superActivity).addAll(bean.list);
            SuperActivity.getAdapter(superActivity).notifyDataSetChanged();
            ((MyApplication) superActivity.getApplication()).setAreaCode(null);
        }
    }
}
