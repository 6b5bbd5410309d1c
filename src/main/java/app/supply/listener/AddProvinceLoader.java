/*
 * Replaces the add-supply screen's province items and names with those of a successful
 * ProvinceBean response and opens the province picker; a false status leaves the lists and the
 * screen as they were.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddProvinceLoader extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddProvinceLoader(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            AddSupplyActivity.getProvinceNames(activity).clear();
            AddSupplyActivity.getProvinceItems(activity).clear();
            AddSupplyActivity.getProvinceItems(activity).addAll(bean.data);
            // Names keep item order, so picker position i maps to province item i.
            for (ProvinceBean.DataBean item : AddSupplyActivity.getProvinceItems(activity)) {
                AddSupplyActivity.getProvinceNames(activity).add(item.name);
            }
            // There is no empty check here, unlike the city, county and town loaders: zero
            // provinces opens the picker with an empty array.
            activity.showProvincePicker(AddSupplyActivity.getProvinceNames(activity).toArray(new String[AddSupplyActivity.getProvinceNames(activity).size()]));
        }
    }
}
