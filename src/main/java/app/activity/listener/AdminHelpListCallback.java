/*
 * Applies the first-page result of the admin help list request. It stops the pull-to-refresh,
 * hides the refresh layout when the total count is zero, and otherwise replaces the held items,
 * stores a page count derived from the total and redraws the adapter.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.HelpBean;

public class AdminHelpListCallback extends OkGoListener {
    public final AdminHelpActivity activity;
    public AdminHelpListCallback(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // This runs before the count check, so the refresh indicator stops on an empty result too.
        AdminHelpActivity.getRefreshLayout(activity).refreshComplete();
        HelpBean bean = (HelpBean) response;
        if (bean.count == 0) {
            AdminHelpActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            AdminHelpActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing before adding replaces the list, where the load-more callback only appends.
            AdminHelpActivity.getHelpItems(activity).clear();
            // The page count comes from PageCountUtils.getCount applied to the total item count,
            // and it bounds the later load-more checks.
            AdminHelpActivity.setPageCount(activity,PageCountUtils.getCount(bean.count));
            AdminHelpActivity.getHelpItems(activity).addAll(bean.list);
            AdminHelpActivity.getAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
