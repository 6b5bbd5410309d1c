/*
 * Fills EditStorageMessageActivity's province list and province-name list from a successful
 * response, then opens the province picker with the names. A false status does nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditStorageCityLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public EditStorageCityLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            EditStorageMessageActivity.getProvinceNames(activity).clear();
            EditStorageMessageActivity.getProvinces(activity).clear();
            EditStorageMessageActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : EditStorageMessageActivity.getProvinces(activity)) {
                EditStorageMessageActivity.getProvinceNames(activity).add(data.name);
            }
            // Unlike the other loaders here, there is no empty-list toast. The picker opens even
            // when the response carried no provinces, and then receives a zero-length array.
            EditStorageMessageActivity.openProvincePicker(activity, EditStorageMessageActivity.getProvinceNames(activity).toArray(new String[EditStorageMessageActivity.getProvinceNames(activity).size()]));
        }
    }

}
