/*
 * Handles the province list reply for the farm list filters. It refills the activity's province
 * beans and a parallel name list in the same order. It then opens the province picker with those
 * names, so an index picked there points to the same province in both lists.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the province filter lists of the farm list and opens the province picker.
 */
public class FarmListProvinceResponseListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListProvinceResponseListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A false status leaves both lists as they were and opens no picker.
        if (bean.status) {
            FarmListActivity.getProvinceNames(activity).clear();
            FarmListActivity.getProvinceList(activity).clear();
            FarmListActivity.getProvinceList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean item : FarmListActivity.getProvinceList(activity)) {
                FarmListActivity.getProvinceNames(activity).add(item.name);
            }
            FarmListActivity.callShowProvincePicker(activity, FarmListActivity.getProvinceNames(activity).toArray(new String[FarmListActivity.getProvinceNames(activity).size()]));
        }
    }
}
