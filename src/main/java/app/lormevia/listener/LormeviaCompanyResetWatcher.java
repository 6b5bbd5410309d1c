/*
 * After the watched text changes, clears the city, county, town and village choices of
 * LormeviaListActivity: each label and its stored id. It does for the list activity what
 * AddSelledResetWatcher does for AddSelledActivity.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

/**
 * 描述: 清空市、县、镇、村庄的选择
 */

public class LormeviaCompanyResetWatcher extends MyTextWatcher {
    public final LormeviaListActivity activity;

    public LormeviaCompanyResetWatcher(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
            LormeviaListActivity.getCityView(activity).setText("");
            LormeviaListActivity.setCityId(activity,"");
            // The county label is reached through getCountryView, and the setCountyId call below
            // it stores the matching id.
            LormeviaListActivity.getCountryView(activity).setText("");
        LormeviaListActivity.setCountyId(activity,"");
            LormeviaListActivity.getTownView(activity).setText("");
        LormeviaListActivity.setTownId(activity,"");
            LormeviaListActivity.getVillageView(activity).setText("");
        LormeviaListActivity.setVillageId(activity,"");
    }

}
