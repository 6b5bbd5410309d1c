/*
 * Resets the town filter's text and code whenever the county text changes, so a town from the
 * previous county is not kept in the next query.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * County filter changed: clears the town filter and its code.
 */
public class FarmListMinorClearWatcher extends MyTextWatcher {
    public final FarmListActivity activity;

    public FarmListMinorClearWatcher(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        FarmListActivity.getTvTown(activity).setText("");
        FarmListActivity.setTownCode(activity, "");
    }
}
