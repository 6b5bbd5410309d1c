/*
 * Clears the village text and village code of EditMessageActivity whenever the watched text
 * changes; it is the narrowest of the address reset watchers.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageResetEndWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageResetEndWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditMessageActivity.getVillageText(activity).setText("");
        EditMessageActivity.setVillageCode(activity, "");
    }
}
