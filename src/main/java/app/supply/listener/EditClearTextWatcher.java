package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Clears kind, type and variety, both the text and the id, whenever the watched text changes. This
 * keeps dependent choices from going stale.
 */
public class EditClearTextWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditClearTextWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each text is reset along with its id, so the display and the stored id stay in step.
        EditSupplyActivity.getKindText(activity).setText("");
        EditSupplyActivity.setKind(activity, "");
        EditSupplyActivity.getTypeText(activity).setText("");
        EditSupplyActivity.setTypeId(activity, "");
        EditSupplyActivity.getVarietyText(activity).setText("");
        EditSupplyActivity.setVariety(activity, "");
    }
}
