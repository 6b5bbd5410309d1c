/*
 * After the watched text changes, clears the town and village fields and their codes but keeps the
 * county pick and code. The fields are cleared from the town level down, with each code emptied to
 * match its text.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class CompanyPartialResetWatcher extends MyTextWatcher {
    public final EditCompanyMessageActivity activity;

    public CompanyPartialResetWatcher(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditCompanyMessageActivity.getTownText(activity).setText("");
        EditCompanyMessageActivity.setTownCode(activity, "");
        EditCompanyMessageActivity.getVillageText(activity).setText("");
        EditCompanyMessageActivity.setVillageCode(activity, "");
    }
}
