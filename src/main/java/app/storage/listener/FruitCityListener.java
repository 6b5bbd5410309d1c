/*
 * Loads city data for the fruit list screen. A successful response replaces the activity's city
 * list, rebuilds the city name list in the same order, and opens the city picker with those names.
 * FruitCitySelectListener later looks up the picked city by position in the city list, so both
 * lists have to match in order.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class FruitCityListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitCityListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Both lists are cleared first so that a second request replaces the previous cities
            // rather than appending to them.
            FruitListActivity.getCityNames(activity).clear();
            FruitListActivity.getCities(activity).clear();
            FruitListActivity.getCities(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : FruitListActivity.getCities(activity)) {
                FruitListActivity.getCityNames(activity).add(bean.name);
            }
            // With no cities returned, a toast saying that no city data is available is shown and
            // the picker stays closed.
            if (FruitListActivity.getCityNames(activity).size() == 0 || FruitListActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                activity.showCityPicker(FruitListActivity.getCityNames(activity).toArray(new String[FruitListActivity.getCityNames(activity).size()]));
            }
        }
    }
}
