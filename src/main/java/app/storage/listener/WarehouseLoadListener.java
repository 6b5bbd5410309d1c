/*
 * Loads the storages available to AddAdvanceActivity: on success the reply replaces the storage
 * items and a name list built from each item's storage info name, then the storage picker opens or
 * a toast says no data exists. A false status changes nothing and shows no message.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

/**
 * 查询仓库列表请求结果回调
 */

public class WarehouseLoadListener extends OkGoListener {

    public final AddAdvanceActivity activity;

    public WarehouseLoadListener(AddAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        StoragesInfoBean storagesInfoBean = (StoragesInfoBean) t;
        if (storagesInfoBean.status) {
            // Both lists are cleared first so a second load does not append duplicates to the
            // earlier names.
            AddAdvanceActivity.getStorageNames(activity).clear();
            AddAdvanceActivity.getStorageList(activity).clear();
            AddAdvanceActivity.getStorageList(activity).addAll(storagesInfoBean.data);
            for (StoragesInfoBean.DataBean item : AddAdvanceActivity.getStorageList(activity)) {
                AddAdvanceActivity.getStorageNames(activity).add(item.storageInfo.name);
            }
            if (AddAdvanceActivity.getStorageNames(activity).size() == 0 || AddAdvanceActivity.getStorageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关仓储数据!");
            } else {
                //弹出仓储选择框
                AddAdvanceActivity.openStoragePicker(activity,
                        AddAdvanceActivity.getStorageNames(activity).toArray(new String[AddAdvanceActivity.getStorageNames(activity).size()]));
            }
        }
    }
}
