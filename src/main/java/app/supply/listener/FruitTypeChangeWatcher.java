/*
 * Clears the town and village selections on the add-supply screen after the watched text changes.
 * Each level is reset as a pair, the shown label and its stored id, so neither is left behind
 * without the other.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class FruitTypeChangeWatcher extends MyTextWatcher {

    public final AddSupplyActivity activity;

    public FruitTypeChangeWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddSupplyActivity.getTownText(activity).setText("");
        AddSupplyActivity.setTownId(activity, "");
        AddSupplyActivity.getVillageText(activity).setText("");
        AddSupplyActivity.setVillageId(activity, "");
    }
}
