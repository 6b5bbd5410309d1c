/*
 * Wipes the city, county, town and village choices, both labels and ids, on EditSupplyActivity
 * whenever the watched text changes.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyClearTextWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditSupplyClearTextWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Reset all lower-level region selections
        EditSupplyActivity.getCityText(activity).setText("");
        // Each id is cleared together with its label, so no id from a region chosen before the
        // change stays set while its field looks empty.
        EditSupplyActivity.setCityId(activity, "");
        EditSupplyActivity.getCountyText(activity).setText("");
        EditSupplyActivity.setCountyId(activity, "");
        EditSupplyActivity.getTownText(activity).setText("");
        EditSupplyActivity.setTownId(activity, "");
        EditSupplyActivity.getVillageText(activity).setText("");
        EditSupplyActivity.setVillageId(activity, "");
    }
}
