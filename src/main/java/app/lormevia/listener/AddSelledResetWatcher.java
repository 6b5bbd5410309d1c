/*
 * Once the watched text changes, clears the city, county, town and village choices of
 * AddSelledActivity, both the labels and the stored ids. It reaches one level higher than the
 * county reset watcher.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

/**
 * 描述: 清空市、县、镇、村庄的选择
 */

public class AddSelledResetWatcher extends MyTextWatcher{
    public final AddSelledActivity activity;

    public AddSelledResetWatcher(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Ids are reset to the empty string rather than null, so later code sees an empty id for
        // every level that has no selection.
        AddSelledActivity.getCityView(activity).setText("");
        AddSelledActivity.setCityId(activity, "");
        AddSelledActivity.getCountyView(activity).setText("");
        AddSelledActivity.setCountyId(activity, "");
        AddSelledActivity.getTownView(activity).setText("");
        AddSelledActivity.setTownId(activity, "");
        AddSelledActivity.getVillageView(activity).setText("");
        AddSelledActivity.setVillageId(activity, "");
    }

}
