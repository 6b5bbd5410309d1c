/*
 * Handles a region response for the edit-person screen. On success it replaces the activity's city
 * list with the returned entries, rebuilds the city name list in the same order, and opens the
 * city popup. It shows a toast when nothing came back, and a false status does nothing.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditTepersonCityLoadListener extends OkGoListener {
    public final EditTepersonActivity activity;

    public EditTepersonCityLoadListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        ProvinceBean bean = (ProvinceBean) arg;
        if (bean.status) {
            // Clearing both lists first stops repeated requests from appending.
            // EditTepersonCityPickListener reads getCities by the picked index, so names and
            // entries must stay in step.
            EditTepersonActivity.getCityNames(activity).clear();
            EditTepersonActivity.getCities(activity).clear();
            EditTepersonActivity.getCities(activity).addAll(bean.data);
            for (ProvinceBean.DataBean city : EditTepersonActivity.getCities(activity)) {
                EditTepersonActivity.getCityNames(activity).add(city.name);
            }
            if (EditTepersonActivity.getCityNames(activity).size() != 0
                    && EditTepersonActivity.getCityNames(activity) != null) {
                String[] cityNames = new String[EditTepersonActivity.getCityNames(activity).size()];
                EditTepersonActivity.getCityNames(activity).toArray(cityNames);
                EditTepersonActivity.openCityPopup(activity, cityNames);
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
