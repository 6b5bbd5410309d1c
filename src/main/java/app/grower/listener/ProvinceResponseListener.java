/*
 * Handles the province-list network response for the base-message screen. When the status is true,
 * it refills the activity's province list and its parallel list of names, then opens the province
 * picker with those names. Unlike the city and county handlers, it has no toast branch.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class ProvinceResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public ProvinceResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        ProvinceBean bean=(ProvinceBean)object;
        if(bean.status){
            // Clearing both lists first makes a repeated request replace the provinces instead of
            // appending them. A false status leaves the old lists in place.
            AddGrowersBaseMessageActivity.getProvinceNames(activity).clear();
            AddGrowersBaseMessageActivity.getProvinceList(activity).clear();
            AddGrowersBaseMessageActivity.getProvinceList(activity).addAll(bean.data);
            // Names follow list order, so picker position i later maps to province entry i.
            for (ProvinceBean.DataBean item : AddGrowersBaseMessageActivity.getProvinceList(activity)) {
                AddGrowersBaseMessageActivity.getProvinceNames(activity).add(item.name);
            }
            // The picker opens whenever the status is true, with a String[] holding however many
            // names were collected.
            activity.showProvincePicker(AddGrowersBaseMessageActivity.getProvinceNames(activity).toArray(new String[AddGrowersBaseMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
