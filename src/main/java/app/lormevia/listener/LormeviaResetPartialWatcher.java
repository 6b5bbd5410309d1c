/*
 * After the watched text changes, the county, town and village levels of LormeviaActivity are
 * cleared, views to empty text and ids to empty strings. Province and city are left untouched.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaResetPartialWatcher extends MyTextWatcher {
    public final LormeviaActivity activity;

    public LormeviaResetPartialWatcher(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LormeviaActivity.getCountyView(activity).setText("");
        LormeviaActivity.setCountyId(activity,"");
        LormeviaActivity.getTownView(activity).setText("");
        LormeviaActivity.setTownId(activity,"");
        LormeviaActivity.getVillageView(activity).setText("");
        LormeviaActivity.setVillageId(activity,"");
    }
}
