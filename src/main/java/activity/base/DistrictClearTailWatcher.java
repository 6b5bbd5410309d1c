/*
 * After the county field changes, clears the town and village levels, text and id together,
 * because both depend on the county that was just replaced.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;

public class DistrictClearTailWatcher extends MyTextWatcher {
    public final DistrictActivity activity;

    public DistrictClearTailWatcher(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        DistrictActivity.getTownView(activity).setText("");
        DistrictActivity.setTownId(activity,"");

        DistrictActivity.getVillageView(activity).setText("");
        DistrictActivity.setVillageId(activity,"");
    }
}
