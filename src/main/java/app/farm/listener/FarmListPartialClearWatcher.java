/*
 * Resets the county and town filters, both text and stored code, whenever the city text changes.
 * The province filter is left untouched.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * City filter changed: clears the county and town filters with their codes.
 */
public class FarmListPartialClearWatcher extends MyTextWatcher {
    public final FarmListActivity activity;

    public FarmListPartialClearWatcher(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        FarmListActivity.getTvCountry(activity).setText("");
        FarmListActivity.setCountyCode(activity, "");
        FarmListActivity.getTvTown(activity).setText("");
        FarmListActivity.setTownCode(activity, "");
    }
}
