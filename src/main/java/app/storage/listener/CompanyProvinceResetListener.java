/*
 * Clears the county, town and village fields, both text and id, once the watched text changes. As
 * a result, a new choice at this level wipes every level below it.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * 重置区县、乡镇和村庄
 */
public class CompanyProvinceResetListener extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyProvinceResetListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Levels are cleared from the highest down, and each id is set to an empty string next to
        // its text.
        AddCompanyMessageActivity.getCountyText(activity).setText("");
        AddCompanyMessageActivity.setCountyId(activity, "");
        AddCompanyMessageActivity.getTownText(activity).setText("");
        AddCompanyMessageActivity.setTownId(activity, "");
        AddCompanyMessageActivity.getVillageText(activity).setText("");
        AddCompanyMessageActivity.setVillageId(activity, "");
    }
}
