/*
 * Resets the kind and spec selections on the add-supply screen after the watched text changes. It
 * clears the kind text together with the variety id, and the spec text together with the spec id.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class VarietyChangeWatcher extends MyTextWatcher {

    public final AddSupplyActivity activity;

    public VarietyChangeWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The kind text is the field that VarietySelectListener fills, so it is cleared together
        // with the variety id.
        AddSupplyActivity.getKindText(activity).setText("");
        AddSupplyActivity.setVarietyId(activity, "");
        AddSupplyActivity.getSpecText(activity).setText("");
        AddSupplyActivity.setSpecId(activity, "");
    }
}
