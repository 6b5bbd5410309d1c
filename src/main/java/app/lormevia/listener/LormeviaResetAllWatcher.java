/*
 * After the watched text changes, every level below province in LormeviaActivity is cleared. The
 * city, county, town and village views are blanked and their ids are set to empty strings, so no
 * lower choice outlives a change higher up.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaResetAllWatcher extends MyTextWatcher {
    public final LormeviaActivity activity;

    public LormeviaResetAllWatcher(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LormeviaActivity.getCityView(activity).setText("");
        LormeviaActivity.setCityId(activity,"");
        LormeviaActivity.getCountyView(activity).setText("");
        LormeviaActivity.setCountyId(activity,"");
        LormeviaActivity.getTownView(activity).setText("");
        LormeviaActivity.setTownId(activity,"");
        LormeviaActivity.getVillageView(activity).setText("");
        LormeviaActivity.setVillageId(activity,"");
    }
}
