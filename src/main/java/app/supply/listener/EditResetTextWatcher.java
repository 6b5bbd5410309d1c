package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Clears town and village when the watched text changes. County is left as it is, unlike in
 * EditClearTextWatcher.
 */
public class EditResetTextWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditResetTextWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditSupplyActivity.getTownText(activity).setText("");
        EditSupplyActivity.setTownId(activity, "");
        EditSupplyActivity.getVillageText(activity).setText("");
        EditSupplyActivity.setVillageId(activity, "");
    }
}
