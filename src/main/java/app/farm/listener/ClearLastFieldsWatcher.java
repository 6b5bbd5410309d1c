/*
 * Edit-farm watcher that writes the activity's village view and code directly, leaving province,
 * city, county and town unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * Town text changed: clears the village and its code.
 */
public class ClearLastFieldsWatcher extends MyTextWatcher {
    public final EditFarmActivity activity;

    public ClearLastFieldsWatcher(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        activity.villageView.setText("");
        activity.villageCode = "";
    }
}
