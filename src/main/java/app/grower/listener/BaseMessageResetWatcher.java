/*
 * Each time the watched text changes, both the town and the village levels are reset. Their labels
 * get empty text and their stored codes become empty strings, through the activity's static
 * accessors.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class BaseMessageResetWatcher extends MyTextWatcher {
    public final AddGrowersBaseMessageActivity activity;

    public BaseMessageResetWatcher(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Town is cleared before village, and both happen in the same callback. No moment arises
        // where one level is reset and the other still holds an old label or code.
        AddGrowersBaseMessageActivity.getTvTown(activity).setText("");
        AddGrowersBaseMessageActivity.setTownCode(activity, "");
        AddGrowersBaseMessageActivity.getTvVillage(activity).setText("");
        AddGrowersBaseMessageActivity.setVillageCode(activity, "");
    }
}
