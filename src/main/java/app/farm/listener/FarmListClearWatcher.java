/*
 * Resets every lower filter level whenever the province text changes. This keeps a city, county or
 * town chosen under the old province from staying paired with the new one.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Province filter changed: clears the city, county and town filters with their codes.
 */
public class FarmListClearWatcher extends MyTextWatcher {
    public final FarmListActivity activity;

    public FarmListClearWatcher(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        FarmListActivity.getTvCity(activity).setText("");
        // Codes are reset to empty strings, not null, so later code sees an empty value for an
        // unset level.
        FarmListActivity.setCityCode(activity, "");
        FarmListActivity.getTvCountry(activity).setText("");
        FarmListActivity.setCountyCode(activity, "");
        FarmListActivity.getTvTown(activity).setText("");
        FarmListActivity.setTownCode(activity, "");
    }
}
