/*
 * Each time the watched text changes, the village label is blanked and the stored village code is
 * reset to an empty string, using the activity's static accessors.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class BaseMessageClearWatcher extends MyTextWatcher {
    public final AddGrowersBaseMessageActivity activity;

    public BaseMessageClearWatcher(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The label and the code are cleared together, so the screen never shows a village whose
        // code was dropped, or the reverse.
        AddGrowersBaseMessageActivity.getTvVillage(activity).setText("");
        AddGrowersBaseMessageActivity.setVillageCode(activity, "");
    }
}
