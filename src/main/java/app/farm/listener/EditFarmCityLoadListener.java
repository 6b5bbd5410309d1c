/*
 * Handles a city lookup for the edit-farm screen by rebuilding the activity's city beans and names
 * from the response and then opening the city popup. A false status does nothing.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the city lists of the edit-farm screen and opens the city popup; an empty answer shows a
 * notice.
 */
public class EditFarmCityLoadListener extends OkGoListener {
    public final EditFarmActivity activity;

    public EditFarmCityLoadListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // Both lists are cleared and refilled in the same order, so index i in the popup names
            // the bean at cityBeans index i, which the select listener reads by position.
            activity.cityNames.clear();
            activity.cityBeans.clear();
            activity.cityBeans.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.cityBeans) {
                activity.cityNames.add(item.name);
            }
            if (activity.cityNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                // The popup receives a fresh String array copied from the names, sized to the
                // list.
                activity.showCityPopup(activity.cityNames.toArray(new String[activity.cityNames.size()]));
            }
        }
    }
}
