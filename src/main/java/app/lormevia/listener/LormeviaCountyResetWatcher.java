/*
 * After the watched text changes, blanks the county, town and village labels and ids of
 * LormeviaListActivity, so no lower area choice outlives a change to its parent.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

/**
 * 描述: 清空县、镇、村庄的选择
 */

public class LormeviaCountyResetWatcher extends MyTextWatcher {
    public final LormeviaListActivity activity;

    public LormeviaCountyResetWatcher(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // getCountryView returns the county label here; it is paired with setCountyId on the next
        // line.
        LormeviaListActivity.getCountryView(activity).setText("");
        LormeviaListActivity.setCountyId(activity, "");
        LormeviaListActivity.getTownView(activity).setText("");
        LormeviaListActivity.setTownId(activity, "");
        LormeviaListActivity.getVillageView(activity).setText("");
        LormeviaListActivity.setVillageId(activity, "");
    }

}
