package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * City text changed: clears county, town and village and the codes taken from them.
 */
public class AddFarmPartialClearWatcher extends MyTextWatcher {
    public final AddFarmActivity activity;

    public AddFarmPartialClearWatcher(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // countyCode stays, because AddFarmCountySelectListener sets it from the city pick.
        activity.countyView.setText("");
        activity.townView.setText("");
        activity.villageView.setText("");
        // These codes come from the county, town and village picks, which belong to the previous
        // city.
        activity.townCode = "";
        activity.villageCode = "";
        activity.selectedCode = "";
    }
}
