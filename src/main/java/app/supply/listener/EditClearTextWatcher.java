package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Clears county, town and village, both the text and the id, whenever the watched text changes. This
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
        EditSupplyActivity.getCountyText(activity).setText("");
        EditSupplyActivity.setCountyId(activity, "");
        EditSupplyActivity.getTownText(activity).setText("");
        EditSupplyActivity.setTownId(activity, "");
        EditSupplyActivity.getVillageText(activity).setText("");
        EditSupplyActivity.setVillageId(activity, "");
    }
}
