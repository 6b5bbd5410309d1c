package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Clears only the village text and id, the last level of the chain, when the watched text changes.
 */
public class EditDistrictResetWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditDistrictResetWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditSupplyActivity.getVillageText(activity).setText("");
        EditSupplyActivity.setVillageId(activity, "");
    }
}
