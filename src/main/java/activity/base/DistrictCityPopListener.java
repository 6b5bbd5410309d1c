/*
 * When a town is picked in the popup, stores the id of the town at the same position in the
 * activity's town list and shows the picked name.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictCityPopListener extends PopItemListener {

    public final DistrictActivity activity;

    public DistrictCityPopListener(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The position indexes getTowns directly, so that list must still hold the data the popup
        // was built from.
        DistrictActivity.setTownId(activity,((ProvinceBean.DataBean) DistrictActivity.getTowns(activity).get(position)).id);
        DistrictActivity.getTownView(activity).setText(name);
    }
}
