/*
 * After the town field changes, blanks the village text and the village id so that the old village
 * cannot stay paired with a new town.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;

public class DistrictClearLastWatcher extends MyTextWatcher {
    public final DistrictActivity activity;

    public DistrictClearLastWatcher(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        DistrictActivity.getVillageView(activity).setText("");
        DistrictActivity.setVillageId(activity,"");
    }
}
