/*
 * Popup item callback for DistrictActivity: it stores the id of the picked city and shows the
 * picked name in the city view.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictCitySelectListener extends PopItemListener {
    public final DistrictActivity activity;

    public DistrictCitySelectListener(DistrictActivity districtActivity) {
        this.activity = districtActivity;
    }

    public void onSelected(int pos, String str) {
        // The popup position indexes the city list directly, so it is valid only while that list
        // matches the names the popup was opened with.
        DistrictActivity.setCityId(this.activity, ((ProvinceBean.DataBean) DistrictActivity.getCities(this.activity).get(pos)).id);
        DistrictActivity.getCityView(this.activity).setText(str);
    }
}
