/*
 * Handles the city-list response for LormeviaListActivity. On a true status it replaces the
 * activity's city beans and the parallel list of their names, then opens the city picker with
 * those names, or shows a toast when none arrived. Names are added in bean order, so a picker
 * position is also the index into the beans list. CityPopListener reads the bean list that way.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CityListCallback extends OkGoListener {
    public final LormeviaListActivity activity;

    public CityListCallback(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes the request was parsed into ProvinceBean. A false status leaves both
        // lists and the screen untouched, with no toast.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            LormeviaListActivity.getCityNames(activity).clear();
            //拿到城市数据
            LormeviaListActivity.getCities(activity).clear();
            LormeviaListActivity.getCities(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : LormeviaListActivity.getCities(activity)) {
                LormeviaListActivity.getCityNames(activity).add(dataBean.name);
            }
            //判断城市数据是否为空
            if (LormeviaListActivity.getCityNames(activity).size() != 0 && LormeviaListActivity.getCityNames(activity) != null) {
                // The array is sized from the list, so toArray fills it in place. For example,
                // three cities give a three-element array in the same order as the beans.
                LormeviaListActivity.callShowCityPicker(activity, LormeviaListActivity.getCityNames(activity).toArray(new String[LormeviaListActivity.getCityNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
