/*
 * Receives the warehouse query reply and refills the activity's storage list along with a matching
 * list of warehouse names. It then opens the warehouse popup, or shows a toast when the reply is
 * empty. Names come from each entry's storageInfo.name in list order, so popup position n refers
 * to storage entry n; the warehouse select listener relies on this.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

/**
 * 查询仓库
 */
public class AdvanceWarehouseLoadListener extends OkGoListener {

    public final EditAdvanceActivity activity;

    public AdvanceWarehouseLoadListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        StoragesInfoBean bean = (StoragesInfoBean) response;
        // A false status is ignored silently, and the old lists stay as they were.
        if (bean.status) {
            EditAdvanceActivity.getStorageNames(activity).clear();
            EditAdvanceActivity.getStorageList(activity).clear();
            EditAdvanceActivity.getStorageList(activity).addAll(bean.data);
            // Names are added in the same order as the storage entries, keeping both lists
            // index-aligned.
            for (StoragesInfoBean.DataBean dataBean : EditAdvanceActivity.getStorageList(activity)) {
                EditAdvanceActivity.getStorageNames(activity).add(dataBean.storageInfo.name);
            }
            if (EditAdvanceActivity.getStorageNames(activity).size() != 0 && EditAdvanceActivity.getStorageNames(activity) != null) {
                activity.showStoragePopup(EditAdvanceActivity.getStorageNames(activity).toArray(new String[EditAdvanceActivity.getStorageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关仓储数据!");
            }
        }
    }
}
