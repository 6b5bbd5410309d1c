/*
 * Loads the province choices for EditSupplyActivity. The response replaces the province list and
 * names and opens the province picker, whose choice EditSupplyProvinceSelect resolves by index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditSupplyProvinceResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyProvinceResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status leaves the lists and the screen unchanged.
        if (provinceBean.status) {
            EditSupplyActivity.getProvinceNames(activity).clear();
            EditSupplyActivity.getProvinceList(activity).clear();
            EditSupplyActivity.getProvinceList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditSupplyActivity.getProvinceList(activity)) {
                EditSupplyActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // No size check is made here, so the names array goes to the picker even when it is
            // empty.
            EditSupplyActivity.showProvincePicker(activity, EditSupplyActivity.getProvinceNames(activity).toArray(new String[EditSupplyActivity.getProvinceNames(activity).size()]));
        }
    }
}
