/*
 * Resets every area level below province (county, town and village) on the add-supply screen after
 * the watched text changes.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class ProvinceChangeWatcher extends MyTextWatcher {

    public final AddSupplyActivity activity;

    public ProvinceChangeWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each level is cleared as a text-and-id pair, so no level keeps a label whose id has been
        // emptied.
        AddSupplyActivity.getCountyText(activity).setText("");
        AddSupplyActivity.setCountyId(activity, "");
        AddSupplyActivity.getTownText(activity).setText("");
        AddSupplyActivity.setTownId(activity, "");
        AddSupplyActivity.getVillageText(activity).setText("");
        AddSupplyActivity.setVillageId(activity, "");
    }
}
