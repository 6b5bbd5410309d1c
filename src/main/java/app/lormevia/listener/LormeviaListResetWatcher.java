/*
 * After any edit to the watched text, LormeviaListActivity's village view is emptied and the
 * village id is set to an empty string, so an earlier village choice does not outlive the change.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class LormeviaListResetWatcher extends MyTextWatcher {
    public final LormeviaListActivity activity;

    public LormeviaListResetWatcher(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LormeviaListActivity.getVillageView(activity).setText("");
        LormeviaListActivity.setVillageId(activity,"");
    }
}
