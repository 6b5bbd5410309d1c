/*
 * Receives a town list reply and refills the activity's town entries and their names in matching
 * order. It then opens the town picker, or shows a toast when there are none. Keeping the two
 * lists aligned lets the town select listener turn a picker position into a town id.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 加载乡镇数据
 */
public class StorageTownLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public StorageTownLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        // A false status leaves the old lists in place and shows nothing.
        if (bean.status) {
            // Both lists are emptied first, so a repeated query replaces the previous towns
            // instead of appending to them.
            EditStorageMessageActivity.getTownNames(activity).clear();
            EditStorageMessageActivity.getTowns(activity).clear();
            EditStorageMessageActivity.getTowns(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dateBean : EditStorageMessageActivity.getTowns(activity)) {
                EditStorageMessageActivity.getTownNames(activity).add(dateBean.name);
            }
            if (EditStorageMessageActivity.getTownNames(activity).size() != 0 && EditStorageMessageActivity.getTownNames(activity) != null) {
                EditStorageMessageActivity.openTownPicker(activity, EditStorageMessageActivity.getTownNames(activity).toArray(new String[EditStorageMessageActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
