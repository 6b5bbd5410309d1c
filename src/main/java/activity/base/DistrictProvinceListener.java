/*
 * Handles the reply to a province lookup made by DistrictActivity. When the reply's status is
 * true, it rebuilds the province list and the parallel name list, then opens the province popup
 * with the names.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictProvinceListener extends OkGoListener {
    public final DistrictActivity activity;

    public DistrictProvinceListener(DistrictActivity districtActivity) {
        this.activity = districtActivity;
    }

    public void onResponse(Object obj) {
        ProvinceBean provinceBean = (ProvinceBean) obj;
        if (provinceBean.status) {
            // Clearing both lists first keeps names and provinces index-aligned for
            // DistrictProvinceSelectListener.
            DistrictActivity.getProvinceNames(this.activity).clear();
            DistrictActivity.getProvinces(this.activity).clear();
            DistrictActivity.getProvinces(this.activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : DistrictActivity.getProvinces(this.activity)) {
                DistrictActivity.getProvinceNames(this.activity).add(dataBean.name);
            }
            // No empty check is made here, so the popup is opened even when zero names arrived.
            DistrictActivity.openProvincePopup(this.activity, (String[]) DistrictActivity.getProvinceNames(this.activity).toArray(new String[DistrictActivity.getProvinceNames(this.activity).size()]));
        }
    }
}
