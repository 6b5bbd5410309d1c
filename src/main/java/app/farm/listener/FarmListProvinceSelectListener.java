/*
 * Applies a picked province to the farm list filter: stores its id, shows its name, and reloads
 * with that id as the area filter.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Province picked: stores its code, filters the list by it and reloads.
 */
public class FarmListProvinceSelectListener extends PopItemListener {
    public final FarmListActivity activity;

    public FarmListProvinceSelectListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FarmListActivity.setProvinceCode(activity, FarmListActivity.getProvinceList(activity).get(position).id);
        FarmListActivity.getTvProvince(activity).setText(text);
        // 以所选的最细一级编码过滤列表
        FarmListActivity.setAreaId(activity, FarmListActivity.getProvinceCode(activity));
        // The area id is overwritten by whichever level was picked last, so picking a province
        // after a county widens the filter back to the province id.
        FarmListActivity.callReloadFarms(activity);
    }
}
