/*
 * Clears the village selection on the add-supply screen after the watched text changes. It resets
 * both the shown village text and the stored village id, so the two stay consistent.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class VillageChangeWatcher extends MyTextWatcher {

    public final AddSupplyActivity activity;

    public VillageChangeWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddSupplyActivity.getVillageText(activity).setText("");
        AddSupplyActivity.setVillageId(activity, "");
    }
}
