/*
 * Text watcher that runs when onAfterTextChanged fires. It blanks the city, county, town and
 * village fields of AddCompanyMessageActivity and resets each matching id to an empty string. This
 * discards lower address levels that were chosen under an earlier value.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

public class CompanyTextResetWatcher extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyTextResetWatcher(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddCompanyMessageActivity.getCityText(activity).setText("");
        AddCompanyMessageActivity.setAreaId(activity, "");
        AddCompanyMessageActivity.getCountyText(activity).setText("");
        activity.setCountyId(activity, "");
        AddCompanyMessageActivity.getTownText(activity).setText("");
        activity.setTownId(activity, "");
        AddCompanyMessageActivity.getVillageText(activity).setText("");
        activity.setVillageId(activity, "");
    }
}
