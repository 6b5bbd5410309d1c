/*
 * Applies a picked county to the farm list filter: stores its id, shows its name, and reloads with
 * that id as the area filter.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * County picked: stores its code, filters the list by it and reloads.
 */
public class FarmListCountySelectListener extends PopItemListener {
    public final FarmListActivity activity;

    public FarmListCountySelectListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FarmListActivity.setCountyCode(activity, FarmListActivity.getCountyList(activity).get(position).id);
        FarmListActivity.getTvCountry(activity).setText(text);
        // 以所选的最细一级编码过滤列表
        FarmListActivity.setAreaId(activity, FarmListActivity.getCountyCode(activity));
        // The area id is overwritten by whichever level was picked last, so picking a county after
        // a town filters by the county id again.
        FarmListActivity.callReloadFarms(activity);
    }
}
