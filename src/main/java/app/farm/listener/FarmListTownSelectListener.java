/*
 * Applies a picked town to the farm list filter: stores its id, shows its name, and reloads with
 * that id as the area filter.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Town picked: stores its code, filters the list by it and reloads.
 */
public class FarmListTownSelectListener extends PopItemListener {
    public final FarmListActivity activity;

    public FarmListTownSelectListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FarmListActivity.setTownCode(activity, FarmListActivity.getTownList(activity).get(position).id);
        FarmListActivity.getTvTown(activity).setText(text);
        // 以所选的最细一级编码过滤列表
        FarmListActivity.setAreaId(activity, FarmListActivity.getTownCode(activity));
        // The area id is overwritten by whichever level was picked last, so picking a town after a
        // county narrows the filter to the town id.
        FarmListActivity.callReloadFarms(activity);
    }
}
