/*
 * Appends one more page of stores to StoreListActivity's item list and refreshes the adapter; it
 * does not check status or count, and unlike StoreListLoadListener it never clears the list first.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;
import com.melvoto.guoxintong.bean.StoreListBean;

/**
 * 追加仓库列表请求结果回调
 */

public class StoreListAppendListener extends OkGoListener {
    
    public final StoreListActivity activity;

    public StoreListAppendListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        StoreListBean storeListBean = (StoreListBean) t;
        StoreListActivity.getItemList(activity).addAll(storeListBean.list);
        StoreListActivity.getItemAdapter(activity).notifyDataSetChanged();
    }
}
