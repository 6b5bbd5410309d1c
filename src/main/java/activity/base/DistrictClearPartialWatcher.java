/*
 * After the city field changes, clears county, town and village, both text and id, and leaves the
 * province and city as the user set them.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;

public class DistrictClearPartialWatcher extends MyTextWatcher {
    public final DistrictActivity activity;

    public DistrictClearPartialWatcher(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {

        // Text and id are reset in pairs, so every cleared level ends with empty text and an empty
        // id.
        DistrictActivity.getCountyView(activity).setText("");
        DistrictActivity.setCountyId(activity, "");

        DistrictActivity.getTownView(activity).setText("");
        DistrictActivity.setTownId(activity,"");

        DistrictActivity.getVillageView(activity).setText("");
        DistrictActivity.setVillageId(activity,"");
    }
}
