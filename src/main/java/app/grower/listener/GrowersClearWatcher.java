/*
 * Text watcher for the grower form. After each text change it blanks the county, town and village
 * labels together with their stored codes, so choices made at those levels before the change are
 * dropped.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class GrowersClearWatcher extends MyTextWatcher {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersClearWatcher(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each label is cleared in a pair with its code, so the shown text and the stored code
        // stay in step.
        AddGrowersBaseMessageActivity.getTvCounty(activity).setText("");
        AddGrowersBaseMessageActivity.setCountyCode(activity, "");
        AddGrowersBaseMessageActivity.getTvTown(activity).setText("");
        AddGrowersBaseMessageActivity.setTownCode(activity, "");
        AddGrowersBaseMessageActivity.getTvVillage(activity).setText("");
        AddGrowersBaseMessageActivity.setVillageCode(activity, "");
    }
}
