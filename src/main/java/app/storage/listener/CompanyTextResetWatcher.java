package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * Any text change clears every lower address level, both the text and the id, so no stale id from
 * the old parent survives.
 */
public class CompanyTextResetWatcher extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyTextResetWatcher(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        activity.getAreaView(activity).setText("");
        activity.setAreaId(activity, "");
        activity.getCountyView(activity).setText("");
        activity.setCountyId(activity, "");
        activity.getTownView(activity).setText("");
        activity.setTownId(activity, "");
        activity.getVillageView(activity).setText("");
        activity.setVillageId(activity, "");
    }
}
