/*
 * Popup item callback for DistrictActivity: it saves the id of the chosen province and shows the
 * chosen name in the province view.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictProvinceSelectListener extends PopItemListener {
    public final DistrictActivity activity;

    public DistrictProvinceSelectListener(DistrictActivity districtActivity) {
        this.activity = districtActivity;
    }

    public void onSelected(int pos, String str) {
        // The position is used as an index into the province list, so that list must still hold
        // the entries the popup was built from.
        DistrictActivity.setProvinceId(this.activity, ((ProvinceBean.DataBean) DistrictActivity.getProvinces(this.activity).get(pos)).id);
        DistrictActivity.getProvinceView(this.activity).setText(str);
    }
}
