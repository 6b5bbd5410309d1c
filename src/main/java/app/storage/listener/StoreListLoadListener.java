/*
 * Handles the first-page store list reply: it ends the refresh layout's refresh state, hides that
 * layout when the count is zero, and otherwise replaces the items, recomputes the page count and
 * refreshes the adapter. StoreListAppendListener later adds further pages to the same list.
 */
package app.storage.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.StoreListBean;

/**
 * 查询仓库列表请求结果回调
 */

public class StoreListLoadListener extends OkGoListener {

    public final StoreListActivity activity;

    public StoreListLoadListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        StoreListActivity.getRefreshLayout(activity).refreshComplete();
        StoreListBean storeListBean = (StoreListBean) t;
        // With a zero count the old items are kept but hidden, since the list is not cleared on
        // this path.
        if (storeListBean.count == 0) {
            StoreListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            StoreListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            StoreListActivity.getItemList(activity).clear();
            StoreListActivity.setPageCount(activity, PageCountUtils.getCount(storeListBean.count));
            StoreListActivity.getItemList(activity).addAll(storeListBean.list);
            StoreListActivity.getItemAdapter(activity).notifyDataSetChanged();
            MyApplication application = (MyApplication) activity.getApplication();
            // Clears the marker that the save listeners write on success.
            application.setAreaCode(null);
        }
    }
}
