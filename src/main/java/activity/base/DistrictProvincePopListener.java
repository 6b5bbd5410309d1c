/*
 * When an item is picked in the popup, stores the id of the item at the same position in the
 * activity's county list as the county id and shows the picked name in the county field.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictProvincePopListener extends PopItemListener {

    public final DistrictActivity activity;

    public DistrictProvincePopListener(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The county list must be in popup order, or the stored id and the shown name will not
        // match.
        DistrictActivity.setCountyId(activity,((ProvinceBean.DataBean) DistrictActivity.getCounties(activity).get(position)).id);
        DistrictActivity.getCountyView(activity).setText(name);
    }
}
