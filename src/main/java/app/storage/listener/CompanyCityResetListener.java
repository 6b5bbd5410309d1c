/*
 * Clears the town and village fields after the watched text changes, so a new higher-level choice
 * cannot leave stale lower-level values behind.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * 重置乡镇和村庄
 */
public class CompanyCityResetListener extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyCityResetListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddCompanyMessageActivity.getTownText(activity).setText("");
        // Each id is reset to an empty string next to its text, keeping the shown and stored
        // values in step.
        AddCompanyMessageActivity.setTownId(activity, "");
        AddCompanyMessageActivity.getVillageText(activity).setText("");
        AddCompanyMessageActivity.setVillageId(activity, "");
    }
}
