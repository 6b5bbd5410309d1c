/*
 * Applies a picked city to the farm list filter: stores its id, shows its name, and reloads with
 * that id as the area filter.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * City picked: stores its code, filters the list by it and reloads.
 */
public class FarmListCitySelectListener extends PopItemListener {
    public final FarmListActivity activity;

    public FarmListCitySelectListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FarmListActivity.setCityCode(activity, FarmListActivity.getCityList(activity).get(position).id);
        FarmListActivity.getTvCity(activity).setText(text);
        // 以所选的最细一级编码过滤列表
        FarmListActivity.setAreaId(activity, FarmListActivity.getCityCode(activity));
        // The area id is overwritten by whichever level was picked last, so picking a city after a
        // town filters by the city id again.
        FarmListActivity.callReloadFarms(activity);
    }
}
