/*
 * Clears the county, town and village levels of EditMessageActivity, both the shown text and the
 * stored code, whenever the watched text changes; the city level is left as it is.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageResetWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageResetWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditMessageActivity.getCountyText(activity).setText("");
        EditMessageActivity.setCountyCode(activity, "");
        EditMessageActivity.getTownText(activity).setText("");
        EditMessageActivity.setTownCode(activity, "");
        EditMessageActivity.getVillageText(activity).setText("");
        EditMessageActivity.setVillageCode(activity, "");
    }
}
