/*
 * Loads the city choices for EditSupplyActivity. The response replaces the city list and its
 * display names, then either a city picker opens or, when no cities came back, a toast is shown.
 * EditSupplyCitySelect reads the city list by the picked index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditSupplyCityResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyCityResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            EditSupplyActivity.getCityNames(activity).clear();
            // Cleared and refilled so a later response replaces the old cities; names follow list
            // order.
            EditSupplyActivity.getCityList(activity).clear();
            EditSupplyActivity.getCityList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditSupplyActivity.getCityList(activity)) {
                EditSupplyActivity.getCityNames(activity).add(dataBean.name);
            }
            // An empty result shows a toast instead of opening the picker.
            if (EditSupplyActivity.getCityNames(activity).size() == 0 || EditSupplyActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                EditSupplyActivity.showCityPicker(activity, EditSupplyActivity.getCityNames(activity).toArray(new String[EditSupplyActivity.getCityNames(activity).size()]));
            }
        }
    }
}
