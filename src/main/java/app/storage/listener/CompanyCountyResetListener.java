/*
 * Clears the village text and id after the watched text changes. This way a new higher-level area
 * choice does not keep a village picked under the old one.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * 重置村庄
 */
public class CompanyCountyResetListener extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyCountyResetListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddCompanyMessageActivity.getVillageText(activity).setText("");
        AddCompanyMessageActivity.setVillageId(activity, "");
    }
}
