/*
 * Fills EditMessageActivity's city lists from a ProvinceBean response and opens the city popup.
 * The typed entries and their names are rebuilt in the same order, so a popup index points at the
 * matching city.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditMessageCityCallback extends OkGoListener {
    public final EditMessageActivity activity;

    public EditMessageCityCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        // With a false status the old lists stay as they were and no popup opens.
        if (bean.status) {
            EditMessageActivity.getCityNames(activity).clear();
            EditMessageActivity.getCities(activity).clear();
            EditMessageActivity.getCities(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : EditMessageActivity.getCities(activity)) {
                EditMessageActivity.getCityNames(activity).add(dataBean.name);
            }
            // If there are no cities, a toast appears rather than an empty popup.
            if (EditMessageActivity.getCityNames(activity).size() == 0 || EditMessageActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                activity.showCityPopup(EditMessageActivity.getCityNames(activity).toArray(new String[EditMessageActivity.getCityNames(activity).size()]));
            }
        }
    }
}
