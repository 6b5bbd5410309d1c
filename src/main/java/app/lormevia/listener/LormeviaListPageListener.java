/*
 * Processes a first-page reply for LormeviaListActivity. It ends the refresh, then either hides
 * the list area when the count is zero, or replaces the rows, stores a page total that
 * PageCountUtils derives from the count, and sets the application's area code to null.
 */
package app.lormevia.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LormeviaBean;

/**
 * Handles a fresh first-page load for LormeviaListActivity, replacing the list and setting the
 * page total.
 */
public class LormeviaListPageListener extends OkGoListener {
    public final LormeviaListActivity activity;

    public LormeviaListPageListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // This runs before the count check, so the refresh indicator stops even when the reply has
        // no results.
        LormeviaListActivity.getRefreshLayout(activity).refreshComplete();
        LormeviaBean resultBean = (LormeviaBean) response;
        // A zero count hides the whole refresh layout and keeps the old rows and the old page
        // total.
        if (resultBean.count == 0){
            LormeviaListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }else {
            LormeviaListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            LormeviaListActivity.getCooperatives(activity).clear();
            LormeviaListActivity.setTotalPages(activity,PageCountUtils.getCount(resultBean.count));
            LormeviaListActivity.getCooperatives(activity).addAll(resultBean.list);
            LormeviaListActivity.getAdapter(activity).notifyDataSetChanged();
            ((MyApplication)(activity.getApplication())).setAreaCode(null);
        }
    }
}
