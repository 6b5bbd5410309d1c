/*
 * Handles the reply to a province lookup for DataCollectActivity. When the status is true, it
 * rebuilds the province list and the parallel name list, then shows the province popup with those
 * names.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DataCollectProvinceListener extends OkGoListener {
    public final DataCollectActivity activity;

    public DataCollectProvinceListener(DataCollectActivity dataCollectActivity) {
        activity = dataCollectActivity;
    }

    public void onResponse(Object obj) {
        ProvinceBean provinceBean = (ProvinceBean) obj;
        if (provinceBean.status) {
            // Clearing both lists first keeps them index-aligned for
            // DataCollectProvinceSelectListener.
            DataCollectActivity.getProvinceNames(activity).clear();
            DataCollectActivity.getProvinces(activity).clear();
            DataCollectActivity.getProvinces(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : DataCollectActivity.getProvinces(activity)) {
                DataCollectActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // No empty check is made here, so the popup is shown even with zero names.
            activity.showProvincePopup((String[]) DataCollectActivity.getProvinceNames(activity).toArray(new String[DataCollectActivity.getProvinceNames(activity).size()]));
        }
    }
}
