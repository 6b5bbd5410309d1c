/*
 * Turns a city list response into the city picker on the add-storage screen. The cities list holds
 * the full entries, and the city names list holds their names in the same order, which is what the
 * picker shows.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class StorageCityListener extends OkGoListener {

    public final AddStorageMessageActivity activity;

    public StorageCityListener(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // On a failed status the lists keep their old contents and neither a picker nor a toast is
        // shown.
        if (provinceBean.status) {
            // Both lists are cleared before refilling, so a repeated fetch replaces the old cities
            // instead of appending to them. Building names from cities in one loop keeps index i
            // in step, which StorageProvinceSelectListener2 relies on when it maps a picked
            // position back to a city id.
            AddStorageMessageActivity.getCityNames(activity).clear();
            AddStorageMessageActivity.getCities(activity).clear();
            AddStorageMessageActivity.getCities(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : AddStorageMessageActivity.getCities(activity)) {
                AddStorageMessageActivity.getCityNames(activity).add(bean.name);
            }
            if (AddStorageMessageActivity.getCityNames(activity).size() != 0 && AddStorageMessageActivity.getCityNames(activity) != null) {
                activity.showCityPicker(AddStorageMessageActivity.getCityNames(activity).toArray(new String[AddStorageMessageActivity.getCityNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
