/*
 * Resets the lower address levels whenever the watched text changes. After any edit, the city,
 * county, town and village text views are set to empty strings and their stored codes are set to
 * empty strings too. Each displayed name is cleared together with its code, so no level keeps a
 * code whose name has been erased, or the reverse. Which field this watcher is attached to is
 * decided by the activity.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class EditCompanyFieldResetWatcher extends MyTextWatcher {

    public final EditCompanyMessageActivity activity;

    public EditCompanyFieldResetWatcher(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onAfterTextChanged() {
        EditCompanyMessageActivity.getCityText(activity).setText("");
        EditCompanyMessageActivity.setCityCode(activity, "");
        EditCompanyMessageActivity.getCountyText(activity).setText("");
        EditCompanyMessageActivity.setCountyCode(activity, "");
        EditCompanyMessageActivity.getTownText(activity).setText("");
        EditCompanyMessageActivity.setTownCode(activity, "");
        EditCompanyMessageActivity.getVillageText(activity).setText("");
        EditCompanyMessageActivity.setVillageCode(activity, "");
    }
}
