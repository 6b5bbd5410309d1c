/*
 * Clears the town and village fields of EditMessageActivity, both the shown text and the stored
 * code, whenever the watched text changes. This drops lower-level choices made under the old
 * value.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageClearTimeWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageClearTimeWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditMessageActivity.getTownText(activity).setText("");
        EditMessageActivity.setTownCode(activity, "");
        EditMessageActivity.getVillageText(activity).setText("");
        EditMessageActivity.setVillageCode(activity, "");
    }
}
