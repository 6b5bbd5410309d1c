/*
 * Text watcher that, on every change of the text it is attached to, blanks the city, county, town
 * and village texts and sets each of their ids to an empty string, so the lower address levels
 * never keep a choice made under an earlier value.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddResetTextWatcher extends MyTextWatcher {
    public final AddSupplyActivity activity;

    public AddResetTextWatcher(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddSupplyActivity.getCityText(activity).setText("");
        // The city id is cleared through setCityId, the same setter
        // AddCitySelectListener uses to store it.
        AddSupplyActivity.setCityId(activity, "");
        AddSupplyActivity.getCountyText(activity).setText("");
        AddSupplyActivity.setCountyId(activity, "");
        AddSupplyActivity.getTownText(activity).setText("");
        AddSupplyActivity.setTownId(activity, "");
        AddSupplyActivity.getVillageText(activity).setText("");
        AddSupplyActivity.setVillageId(activity, "");
    }
}
