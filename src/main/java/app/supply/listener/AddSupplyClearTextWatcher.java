/*
 * Clears the spec text and spec id on AddSupplyActivity whenever the watched text changes.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddSupplyClearTextWatcher extends MyTextWatcher {
    public final AddSupplyActivity activity;

    public AddSupplyClearTextWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Reset the dependent selection once the watched text changes
        AddSupplyActivity.getSpecText(activity).setText("");
        // The id is reset along with the label, so an id chosen for the old text is not kept.
        AddSupplyActivity.setSpecId(activity, "");
    }
}
