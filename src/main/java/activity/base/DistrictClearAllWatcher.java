/*
 * Runs after the top-level district field changes and blanks every lower level below it, which are
 * city, county, town and village, together with their ids.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;

public class DistrictClearAllWatcher extends MyTextWatcher {
    public final DistrictActivity activity;

    public DistrictClearAllWatcher(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each id is reset along with its text, so a stale id is never left paired with a blank
        // name.
        DistrictActivity.getCityView(activity).setText("");
        DistrictActivity.setCityId(activity, "");

        DistrictActivity.getCountyView(activity).setText("");
        DistrictActivity.setCountyId(activity, "");

        DistrictActivity.getTownView(activity).setText("");
        DistrictActivity.setTownId(activity,"");

        DistrictActivity.getVillageView(activity).setText("");
        DistrictActivity.setVillageId(activity,"");
    }
}
