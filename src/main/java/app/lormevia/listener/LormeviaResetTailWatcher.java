/*
 * After the watched text changes, LormeviaActivity's town and village views are blanked and their
 * ids are set to empty strings. Province, city and county keep their values.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaResetTailWatcher extends MyTextWatcher {
    public final LormeviaActivity activity;

    public LormeviaResetTailWatcher(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LormeviaActivity.getTownView(activity).setText("");
        LormeviaActivity.setTownId(activity,"");
        LormeviaActivity.getVillageView(activity).setText("");
        LormeviaActivity.setVillageId(activity,"");
    }
}
