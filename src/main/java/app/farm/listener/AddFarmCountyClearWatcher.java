package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * County text changed: clears town and village and the codes taken from them.
 */
public class AddFarmCountyClearWatcher extends MyTextWatcher {
    public final AddFarmActivity activity;

    public AddFarmCountyClearWatcher(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // townCode stays, because AddFarmTownshipSelectListener sets it from the county pick.
        activity.townView.setText("");
        activity.villageView.setText("");
        // villageCode and selectedCode belong to the previous county, so they are reset.
        activity.villageCode = "";
        activity.selectedCode = "";
    }
}
