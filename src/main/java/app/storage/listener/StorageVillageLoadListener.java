/*
 * Receives a village list reply and refills the activity's village entries and their names in
 * matching order. It then opens the village picker, or shows a toast when there are none. Keeping
 * the two lists aligned lets a picker position be turned back into a village entry.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 加载村庄数据
 */
public class StorageVillageLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public StorageVillageLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        // A false status leaves the old lists in place and shows nothing.
        if (bean.status) {
            // Both lists are emptied first, so a repeated query replaces the previous villages
            // instead of appending to them.
            EditStorageMessageActivity.getVillageNames(activity).clear();
            EditStorageMessageActivity.getVillages(activity).clear();
            EditStorageMessageActivity.getVillages(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dateBean : EditStorageMessageActivity.getVillages(activity)) {
                EditStorageMessageActivity.getVillageNames(activity).add(dateBean.name);
            }
            if (EditStorageMessageActivity.getVillageNames(activity).size() != 0 && EditStorageMessageActivity.getVillageNames(activity) != null) {
                EditStorageMessageActivity.openVillagePicker(activity, EditStorageMessageActivity.getVillageNames(activity).toArray(new String[EditStorageMessageActivity.getVillageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }
}
