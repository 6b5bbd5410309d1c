/*
 * When a village is picked in the popup, saves the id of the village at that position in the
 * activity's village list and shows the picked name.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictVillagePopListener extends PopItemListener {

    public final DistrictActivity activity;

    public DistrictVillagePopListener(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // This works only while getVillages still holds the list the popup was opened with,
        // because the position is used as its index.
        DistrictActivity.setVillageId(activity,((ProvinceBean.DataBean) DistrictActivity.getVillages(activity).get(position)).id);
        DistrictActivity.getVillageView(activity).setText(name);
    }
}
