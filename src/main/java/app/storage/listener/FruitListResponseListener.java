/*
 * Handles the fruit-list query response for FruitListActivity, writing into that activity's
 * refresh layout, storage list, page total and adapter through its static accessors. A zero record
 * count hides the whole refresh layout; otherwise the list is replaced with the returned records
 * and redrawn.
 */
package app.storage.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FruitListbean;

public class FruitListResponseListener extends OkGoListener {

    public final FruitListActivity activity;

    public FruitListResponseListener(FruitListActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onResponse(Object o) {
        // The refresh is marked complete first, so it ends whether or not any records came back.
        FruitListActivity.getRefreshLayout(activity).refreshComplete();
        FruitListbean totalBeanTmp = (FruitListbean) o;
        if (totalBeanTmp.count == 0) {//如果没有查询到数据，直接让整个刷新布局隐藏
            FruitListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {//如果有数据，直接让整个刷新布局显示
            FruitListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Cleared before addAll so a new response replaces the shown records rather than
            // appending to them.
            FruitListActivity.getStorageList(activity).clear();
            FruitListActivity.setTotalPages(activity, PageCountUtils.getCount(totalBeanTmp.count));
            FruitListActivity.getStorageList(activity).addAll(totalBeanTmp.list);
            FruitListActivity.getAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
