/*
 * Handles a next-page reply for the storage list by appending its entries to the activity's list
 * and refreshing the adapter.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.StorageListBean;

/**
 * 列表请求更多回调
 */
public class StorageListAppendListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageListAppendListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        StorageListBean bean = (StorageListBean) response;
        // Entries are appended without clearing or checking status, so pages build up in the order
        // their replies arrive.
        StorageMessageActivity.getStorageList(activity).addAll(bean.list);
        StorageMessageActivity.getStorageAdapter(activity).notifyDataSetChanged();
    }
}
