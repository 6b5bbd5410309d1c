/*
 * Handles the reply to a county lookup made by DistrictActivity. When the reply's status is true,
 * it refills the activity's county list and its county-name list. It then opens the county popup
 * with those names, or shows a toast saying no county data is available when the list is empty.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictCountyListener extends OkGoListener {
    public final DistrictActivity activity;

    public DistrictCountyListener(DistrictActivity districtActivity) {
        this.activity = districtActivity;
    }

    public void onResponse(Object obj) {
        ProvinceBean provinceBean = (ProvinceBean) obj;
        if (provinceBean.status) {
            // Both lists are cleared before refilling so earlier results don't remain. Names are
            // added in county order, so a popup position maps back to the county at the same
            // index.
            DistrictActivity.getCountyNames(this.activity).clear();
            DistrictActivity.getCounties(this.activity).clear();
            DistrictActivity.getCounties(this.activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : DistrictActivity.getCounties(this.activity)) {
                DistrictActivity.getCountyNames(this.activity).add(dataBean.name);
            }
            if (DistrictActivity.getCountyNames(this.activity).size() == 0 || DistrictActivity.getCountyNames(this.activity) == null) {
                ToastUtils.show(this.activity, "暂无相关区县数据!");
                return;
            }
            DistrictActivity districtActivity = this.activity;
            // The array is sized to the name list, so the popup lists exactly the names just
            // collected, in the same order.
            DistrictActivity.openCountyPopup(districtActivity, (String[]) DistrictActivity.getCountyNames(districtActivity).toArray(new String[DistrictActivity.getCountyNames(districtActivity).size()]));
        }
    }
}
