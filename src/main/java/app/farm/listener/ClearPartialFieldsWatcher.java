/*
 * Edit-farm watcher that resets the three address levels below the city by writing the activity's
 * public view and code fields.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * City text changed: clears county, town and village with their codes.
 */
public class ClearPartialFieldsWatcher extends MyTextWatcher {
    public final EditFarmActivity activity;

    public ClearPartialFieldsWatcher(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // All three levels end with empty text and an empty code, and the province and city are
        // left untouched.
        activity.countyView.setText("");
        activity.townView.setText("");
        activity.villageView.setText("");
        activity.countyCode = "";
        activity.townCode = "";
        activity.villageCode = "";
    }
}
