/*
 * Handles the city list answer for AddFarmActivity. On success it replaces the activity's cityList
 * and cityNames with the answer, kept in the same order, and opens the city picker with the names.
 * A failed status leaves everything unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the city lists of the add-farm screen and opens the city picker; an empty answer shows a
 * notice.
 */
public class AddFarmCityResponseListener extends OkGoListener {
    public final AddFarmActivity activity;

    public AddFarmCityResponseListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            activity.cityNames.clear();
            activity.cityList.clear();
            // cityNames is rebuilt from cityList in order, so a picker position indexes cityList
            // directly; AddFarmCountySelectListener reads the id there.
            activity.cityList.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.cityList) {
                activity.cityNames.add(item.name);
            }
            // An empty answer leaves both lists cleared and shows a toast instead of opening an
            // empty picker.
            if (activity.cityNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                activity.showCityPicker(activity.cityNames.toArray(new String[activity.cityNames.size()]));
            }
        }
    }
}
