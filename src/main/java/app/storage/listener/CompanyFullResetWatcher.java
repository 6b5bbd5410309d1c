/*
 * Clears the county, town and village fields and their codes whenever the watched text changes. A
 * change at that level never leaves older area picks or codes behind.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class CompanyFullResetWatcher extends MyTextWatcher {
    public final EditCompanyMessageActivity activity;

    public CompanyFullResetWatcher(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each code is set to an empty string, not null, together with its visible text, so code
        // and field stay in step.
        EditCompanyMessageActivity.getCountyText(activity).setText("");
        EditCompanyMessageActivity.setCountyCode(activity, "");
        EditCompanyMessageActivity.getTownText(activity).setText("");
        EditCompanyMessageActivity.setTownCode(activity, "");
        EditCompanyMessageActivity.getVillageText(activity).setText("");
        EditCompanyMessageActivity.setVillageCode(activity, "");
    }
}
