/*
 * Text watcher for the grower form. After each text change it clears every address level from city
 * down to village, one more level than GrowersClearWatcher clears.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class GrowersResetWatcher extends MyTextWatcher {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersResetWatcher(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each label is blanked together with its code, so the form is not left holding a stored
        // code under an empty label.
        AddGrowersBaseMessageActivity.getTvCity(activity).setText("");
        AddGrowersBaseMessageActivity.setCityCode(activity, "");
        AddGrowersBaseMessageActivity.getTvCounty(activity).setText("");
        AddGrowersBaseMessageActivity.setCountyCode(activity, "");
        AddGrowersBaseMessageActivity.getTvTown(activity).setText("");
        AddGrowersBaseMessageActivity.setTownCode(activity, "");
        AddGrowersBaseMessageActivity.getTvVillage(activity).setText("");
        AddGrowersBaseMessageActivity.setVillageCode(activity, "");
    }
}
