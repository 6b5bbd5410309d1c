/*
 * Rebuilds the add-supply screen's city items and names from a successful ProvinceBean response,
 * then either opens the city picker with the names or shows a toast when none came back; a false
 * status changes nothing.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddCityLoader extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddCityLoader(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            AddSupplyActivity.getCityNames(activity).clear();
            AddSupplyActivity.getCityItems(activity).clear();
            AddSupplyActivity.getCityItems(activity).addAll(bean.data);
            // Names follow item order, so the position a city picker callback receives indexes
            // straight into the city item list.
            for (ProvinceBean.DataBean item : AddSupplyActivity.getCityItems(activity)) {
                AddSupplyActivity.getCityNames(activity).add(item.name);
            }
            if (AddSupplyActivity.getCityNames(activity).size() != 0 && AddSupplyActivity.getCityNames(activity) != null) {
                activity.showCityPicker(AddSupplyActivity.getCityNames(activity).toArray(new String[AddSupplyActivity.getCityNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
