/*
 * After the watched text changes, empties the village field and selectedCode, so a village chosen
 * earlier does not stay selected.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * Town text changed: clears the village and its code.
 */
public class AddFarmCityClearWatcher extends MyTextWatcher {
    public final AddFarmActivity activity;

    public AddFarmCityClearWatcher(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        activity.villageView.setText("");
        activity.selectedCode = "";
    }
}
