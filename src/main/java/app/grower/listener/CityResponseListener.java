/*
 * Handles the city-list network response for the base-message screen. When the status is true, it
 * refills the activity's city list and a parallel list of city names. It then either shows a toast
 * saying there is no city data or opens the city picker with those names. A picker position later
 * indexes straight back into the same city list.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CityResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public CityResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        ProvinceBean bean=(ProvinceBean)object;
        if(bean.status){
            // Both lists are cleared before the refill, so a repeated request replaces the data
            // instead of appending duplicates. A false status leaves the previous lists as they
            // were.
            AddGrowersBaseMessageActivity.getCityNames(activity).clear();
            AddGrowersBaseMessageActivity.getCityList(activity).clear();
            AddGrowersBaseMessageActivity.getCityList(activity).addAll(bean.data);
            // Names are added in list order, so name i always belongs to city entry i.
            for (ProvinceBean.DataBean item : AddGrowersBaseMessageActivity.getCityList(activity)) {
                AddGrowersBaseMessageActivity.getCityNames(activity).add(item.name);
            }
            if(AddGrowersBaseMessageActivity.getCityNames(activity).size()==0||AddGrowersBaseMessageActivity.getCityNames(activity)==null){
                ToastUtils.show(activity,"暂无相关城市数据!");
            }else{
                // toArray with an array sized to the list returns a String[] holding exactly the
                // collected names, in order.
                activity.showCityPicker(AddGrowersBaseMessageActivity.getCityNames(activity).toArray(new String[AddGrowersBaseMessageActivity.getCityNames(activity).size()]));
            }

        }
    }
}
