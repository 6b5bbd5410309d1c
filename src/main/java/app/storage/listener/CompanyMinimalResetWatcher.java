/*
 * After the watched text changes, clears only the village field and its code. The county and town
 * picks and their codes stay as they are.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class CompanyMinimalResetWatcher extends MyTextWatcher {
    public final EditCompanyMessageActivity activity;

    public CompanyMinimalResetWatcher(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditCompanyMessageActivity.getVillageText(activity).setText("");
        EditCompanyMessageActivity.setVillageCode(activity, "");
    }
}
