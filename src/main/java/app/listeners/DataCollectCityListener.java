/*
 * Handles the reply to a city lookup for DataCollectActivity. When the status is true, it refills
 * the city list and the parallel city-name list. It then shows the city popup with the names, or a
 * toast saying no city data is available if none arrived.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DataCollectCityListener extends OkGoListener {
    public final DataCollectActivity activity;

    public DataCollectCityListener(DataCollectActivity dataCollectActivity) {
        activity = dataCollectActivity;
    }

    public void onResponse(Object obj) {
        ProvinceBean provinceBean = (ProvinceBean) obj;
        if (provinceBean.status) {
            // Both lists are cleared before refilling, and names are added in city order, so a
            // popup position indexes the matching city.
            DataCollectActivity.getCityNames(activity).clear();
            DataCollectActivity.getCities(activity).clear();
            DataCollectActivity.getCities(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : DataCollectActivity.getCities(activity)) {
                DataCollectActivity.getCityNames(activity).add(dataBean.name);
            }
            if (DataCollectActivity.getCityNames(activity).size() == 0 || DataCollectActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
                return;
            }
            // Names are copied into an array of exactly the list's size, in list order, for the
            // popup.
            activity.showCityPopup((String[]) DataCollectActivity.getCityNames(activity).toArray(new String[DataCollectActivity.getCityNames(activity).size()]));
        }
    }
}
