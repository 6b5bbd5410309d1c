/*
 * Handles the first-page reply for the storage list. It ends the pull-to-refresh animation and
 * hides the list when the count is zero. Otherwise it replaces the list contents, stores the page
 * count and refreshes the adapter.
 */
package app.storage.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.StorageListBean;

/**
 * 请求列表
 */
public class StorageListLoadListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageListLoadListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Refresh is completed first, so the spinner stops even when the reply is empty.
        StorageMessageActivity.getRefreshLayout(activity).refreshComplete();
        StorageListBean bean = (StorageListBean) response;
        // A zero count only hides the layout; the earlier entries stay in the list.
        if (bean.count == 0) {
            StorageMessageActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            StorageMessageActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            StorageMessageActivity.getStorageList(activity).clear();
            // The total count is turned into a page count by PageCountUtils.getCount, and the
            // load-more listener checks against that value.
            StorageMessageActivity.setPageCount(activity, PageCountUtils.getCount(bean.count));
            StorageMessageActivity.getStorageList(activity).addAll(bean.list);
            StorageMessageActivity.getStorageAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
