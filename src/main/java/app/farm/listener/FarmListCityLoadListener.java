/*
 * Builds the farm list's city filter from a city response: the activity's city beans and names are
 * replaced, and the city picker opens with the names. A false status changes nothing, and an empty
 * list shows a toast instead.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the city filter lists of the farm list and opens the city picker; an empty answer shows a
 * notice.
 */
public class FarmListCityLoadListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListCityLoadListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // Names and beans are cleared together and refilled in one pass, which keeps them
            // index-aligned for FarmListCitySelectListener, since it maps the picked position back
            // to a bean.
            FarmListActivity.getCityNames(activity).clear();
            FarmListActivity.getCityList(activity).clear();
            FarmListActivity.getCityList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean item : FarmListActivity.getCityList(activity)) {
                FarmListActivity.getCityNames(activity).add(item.name);
            }
            if (FarmListActivity.getCityNames(activity).size() == 0) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                // toArray with a presized array hands the picker a String array copy of the names.
                FarmListActivity.callShowCityPicker(activity, FarmListActivity.getCityNames(activity).toArray(new String[FarmListActivity.getCityNames(activity).size()]));
            }
        }
    }
}
