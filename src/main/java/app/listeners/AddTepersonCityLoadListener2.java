/*
 * Handles a region response for the add-person screen. On success it replaces the activity's
 * county data list with the returned regions, rebuilds the city name list from their names in the
 * same order, and opens the city picker. A false status does nothing, and an empty result shows a
 * toast saying no city data is available.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddTepersonCityLoadListener2 extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonCityLoadListener2(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        ProvinceBean bean = (ProvinceBean) arg;
        if (bean.status) {
            // Both lists are cleared before refilling so a repeated request does not append to old
            // results. Name i stays paired with county data entry i, which
            // AddTepersonProvincePickListener relies on when it looks up the id by the picked
            // index.
            AddTepersonActivity.getCityNameList(activity).clear();
            AddTepersonActivity.getCountyDataList(activity).clear();
            AddTepersonActivity.getCountyDataList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean xzqy : AddTepersonActivity.getCountyDataList(activity)) {
                AddTepersonActivity.getCityNameList(activity).add(xzqy.name);
            }
            if (AddTepersonActivity.getCityNameList(activity).size() != 0
                    && AddTepersonActivity.getCityNameList(activity) != null) {
                String[] cityNames = new String[AddTepersonActivity.getCityNameList(activity).size()];
                AddTepersonActivity.getCityNameList(activity).toArray(cityNames);
                activity.showCityPicker(cityNames);
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
