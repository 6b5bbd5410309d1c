/*
 * After the watched text changes, clears the town and village labels and ids of
 * LormeviaListActivity and keeps the province, city and county choices.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

/**
 * 描述: 清空镇、村庄的选择
 */

public class LormeviaTownResetWatcher extends MyTextWatcher {
    public final LormeviaListActivity activity;

    public LormeviaTownResetWatcher(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Cleared ids are set to empty strings, not null, and each one is reset together with its
        // label.
        LormeviaListActivity.getTownView(activity).setText("");
        LormeviaListActivity.setTownId(activity, "");
        LormeviaListActivity.getVillageView(activity).setText("");
        LormeviaListActivity.setVillageId(activity, "");
    }

}
