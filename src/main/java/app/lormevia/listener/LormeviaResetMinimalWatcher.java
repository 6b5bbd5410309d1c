/*
 * After the watched text changes, only LormeviaActivity's village view and village id are cleared;
 * the higher levels keep their values.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaResetMinimalWatcher extends MyTextWatcher {
    public final LormeviaActivity activity;

    public LormeviaResetMinimalWatcher(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LormeviaActivity.getVillageView(activity).setText("");
        LormeviaActivity.setVillageId(activity,"");
    }
}
