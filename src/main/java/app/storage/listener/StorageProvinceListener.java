/*
 * Loads province data for the storage-message form. A successful response replaces the activity's
 * province list and rebuilds the province name list in the same order. It then opens the province
 * picker with those names. StorageProvinceSelectListener reads the id from the province list by
 * picker position, so both lists have to stay aligned.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class StorageProvinceListener extends OkGoListener {
    public final AddStorageMessageActivity activity;

    public StorageProvinceListener(AddStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Both lists are cleared before the refill so that a repeated request replaces the
            // provinces rather than adding duplicates.
            AddStorageMessageActivity.getProvinceNames(activity).clear();
            AddStorageMessageActivity.getProvinces(activity).clear();
            AddStorageMessageActivity.getProvinces(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : AddStorageMessageActivity.getProvinces(activity)) {
                AddStorageMessageActivity.getProvinceNames(activity).add(bean.name);
            }
            // No empty check comes before this call, so the picker opens even when no provinces
            // came back.
            AddStorageMessageActivity.openProvincePicker(activity, AddStorageMessageActivity.getProvinceNames(activity).toArray(new String[AddStorageMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
