/*
 * Handles the response to the city lookup in EditStorageMessageActivity. On a true status it
 * refills the city list and the city-name list from the response. It then opens the city picker
 * with the names, or shows a toast if there are none.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditStorageCountyLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public EditStorageCountyLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // The two lists are rebuilt in the same order. This lets
            // EditStorageVillageSelectListener turn a picker position into a city id through
            // getCities.
            activity.getCityNames(activity).clear();
            EditStorageMessageActivity.getCities(activity).clear();
            EditStorageMessageActivity.getCities(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : EditStorageMessageActivity.getCities(activity)) {
                activity.getCityNames(activity).add(data.name);
            }
            if (activity.getCityNames(activity).size() == 0 || activity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                EditStorageMessageActivity.openCityPicker(activity, activity.getCityNames(activity).toArray(new String[activity.getCityNames(activity).size()]));
            }
        }
    }

}
