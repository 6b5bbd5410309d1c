/*
 * Receives a county list reply and refills the activity's county entries and their names in
 * matching order. It then opens the county picker, or shows a toast when there are none. Keeping
 * the two lists aligned lets the county select listener turn a picker position into an id.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 区县加载
 */
public class StorageDistrictLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public StorageDistrictLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        // A false status leaves the old lists in place and shows nothing.
        if (bean.status) {
            // Both lists are emptied first, so a repeated query replaces the previous counties
            // instead of appending to them.
            EditStorageMessageActivity.getCountyNames(activity).clear();
            EditStorageMessageActivity.getCounties(activity).clear();
            EditStorageMessageActivity.getCounties(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dateBean : EditStorageMessageActivity.getCounties(activity)) {
                EditStorageMessageActivity.getCountyNames(activity).add(dateBean.name);
            }
            if (EditStorageMessageActivity.getCountyNames(activity).size() != 0 && EditStorageMessageActivity.getCountyNames(activity) != null) {
                EditStorageMessageActivity.openCountyPicker(activity, EditStorageMessageActivity.getCountyNames(activity).toArray(new String[EditStorageMessageActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
