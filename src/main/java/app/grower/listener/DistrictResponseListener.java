/*
 * Handles the county-list network response for the base-message screen. When the status is true,
 * it refills the activity's county list and its parallel list of names. It then either shows a
 * toast saying there is no county data or opens the county picker. The picker's positions match
 * indexes in the same county list.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public DistrictResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        ProvinceBean bean=(ProvinceBean)object;
        if(bean.status){
            // Clearing first means a second response replaces the earlier counties rather than
            // adding to them. A false status skips the whole block and keeps the old lists.
            AddGrowersBaseMessageActivity.getCountyNames(activity).clear();
            AddGrowersBaseMessageActivity.getCountyList(activity).clear();
            AddGrowersBaseMessageActivity.getCountyList(activity).addAll(bean.data);
            // The loop keeps names in the same order as the entries, so picker position i refers
            // to county entry i.
            for (ProvinceBean.DataBean item : AddGrowersBaseMessageActivity.getCountyList(activity)) {
                AddGrowersBaseMessageActivity.getCountyNames(activity).add(item.name);
            }

            if(AddGrowersBaseMessageActivity.getCountyNames(activity).size()==0||AddGrowersBaseMessageActivity.getCountyNames(activity)==null){
                ToastUtils.show(activity,"暂无相关区县数据!");
            }else{
                // The names are copied into a String[] of exactly their count before the county
                // picker opens.
                activity.showCountyPicker(AddGrowersBaseMessageActivity.getCountyNames(activity).toArray(new String[AddGrowersBaseMessageActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
