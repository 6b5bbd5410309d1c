/*
 * Handles the reply to a city lookup made by DistrictActivity. When the reply's status is true, it
 * refills the activity's city list and its city-name list. It then opens the city popup with those
 * names, or shows a toast saying no city data is available when the list is empty.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictCityListener extends OkGoListener {
    public final DistrictActivity activity;

    public DistrictCityListener(DistrictActivity districtActivity) {
        this.activity = districtActivity;
    }

    public void onResponse(Object obj) {
        ProvinceBean provinceBean = (ProvinceBean) obj;
        if (provinceBean.status) {
            // Both lists are cleared before refilling so entries from an earlier reply don't
            // linger. Names are appended in the same order as the cities, so index i in each list
            // refers to the same entry, which the city selection listener relies on.
            DistrictActivity.getCityNames(this.activity).clear();
            DistrictActivity.getCities(this.activity).clear();
            DistrictActivity.getCities(this.activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : DistrictActivity.getCities(this.activity)) {
                DistrictActivity.getCityNames(this.activity).add(dataBean.name);
            }
            if (DistrictActivity.getCityNames(this.activity).size() == 0 || DistrictActivity.getCityNames(this.activity) == null) {
                ToastUtils.show(this.activity, "暂无相关城市数据!");
                return;
            }
            DistrictActivity districtActivity = this.activity;
            // The name list is copied into a String array sized to the list, so the popup gets
            // exactly the names in list order.
            DistrictActivity.openCityPopup(districtActivity, (String[]) DistrictActivity.getCityNames(districtActivity).toArray(new String[DistrictActivity.getCityNames(districtActivity).size()]));
        }
    }
}
