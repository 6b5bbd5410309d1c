package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * Province text changed: clears city, county, town and village and the codes taken from them.
 */
public class AddFarmClearWatcher extends MyTextWatcher {
    public final AddFarmActivity activity;

    public AddFarmClearWatcher(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // cityCode is not cleared here. It comes from the province pick, and
        // AddFarmProvinceSelectListener sets it.
        activity.cityView.setText("");
        activity.countyView.setText("");
        activity.townView.setText("");
        activity.villageView.setText("");
        // These codes all derive from the lower picks, which no longer match the new province.
        activity.countyCode = "";
        activity.townCode = "";
        activity.villageCode = "";
        activity.selectedCode = "";
    }
}
