/*
 * Handles the first page of a farm search. It always ends the pull-to-refresh first. When the
 * total count is non-zero, it shows the list, replaces its rows, stores a page count derived from
 * the total, and clears the application's area code.
 */
package app.farm.listener;

import android.view.View;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FamilyFarmBean;

/**
 * First page of the farm list: replaces the rows and recomputes the page count; no rows hides the
 * list.
 */
public class FarmListFamilyResponseListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListFamilyResponseListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the count check, so the refresh indicator also stops when there are no
        // results.
        FarmListActivity.getRefreshLayout(activity).refreshComplete();
        FamilyFarmBean bean = (FamilyFarmBean) o;
        // With zero results, the rows from an earlier search stay in the list, but the whole
        // layout is hidden.
        if (bean.count == 0) {//没有查询到数据，隐藏整个刷新布局
            FarmListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            FarmListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            FarmListActivity.getFarmList(activity).clear();
            // The page count comes from PageCountUtils.getCount on the server's total, not on the
            // size of this page.
            FarmListActivity.setPageCount(activity, PageCountUtils.getCount(bean.count));
            FarmListActivity.getFarmList(activity).addAll(bean.list);
            FarmListActivity.getFarmAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
