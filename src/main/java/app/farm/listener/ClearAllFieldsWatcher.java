/*
 * Watcher for the edit-farm province field that resets every lower address level on the activity
 * by writing its public view and code fields directly.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * Province text changed: clears city, county, town and village with their codes.
 */
public class ClearAllFieldsWatcher extends MyTextWatcher {
    public final EditFarmActivity activity;

    public ClearAllFieldsWatcher(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Codes are blanked along with the text, so a saved farm never keeps an old code under an
        // empty name.
        activity.cityView.setText("");
        activity.countyView.setText("");
        activity.townView.setText("");
        activity.villageView.setText("");
        activity.cityCode = "";
        activity.countyCode = "";
        activity.townCode = "";
        activity.villageCode = "";
    }
}
