package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Clears type and variety when the watched text changes. Kind is left as it is, unlike in
 * EditClearTextWatcher.
 */
public class EditResetTextWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditResetTextWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditSupplyActivity.getTypeText(activity).setText("");
        EditSupplyActivity.setTypeId(activity, "");
        EditSupplyActivity.getVarietyText(activity).setText("");
        EditSupplyActivity.setVariety(activity, "");
    }
}
