/*
 * Resets every address level below the province in EditMessageActivity when the watched text
 * changes: city, county, town and village each lose both their shown text and their stored code.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageClearWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageClearWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text and code are cleared in pairs so a stored code never outlives the name shown for
        // it.
        EditMessageActivity.getCityText(activity).setText("");
        EditMessageActivity.setCityCode(activity, "");
        EditMessageActivity.getCountyText(activity).setText("");
        EditMessageActivity.setCountyCode(activity, "");
        EditMessageActivity.getTownText(activity).setText("");
        EditMessageActivity.setTownCode(activity, "");
        EditMessageActivity.getVillageText(activity).setText("");
        EditMessageActivity.setVillageCode(activity, "");
    }
}
