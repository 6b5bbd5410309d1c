/*
 * Clears the village selection whenever the watched text changes, so a stale village from a
 * previous higher-level choice cannot be saved.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonAreaClearWatcher extends MyTextWatcher {
    public final EditTepersonActivity activity;

    public EditTepersonAreaClearWatcher(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Both the shown text and the stored code are reset, keeping the label and the value sent
        // on save consistent.
        EditTepersonActivity.getVillageText(activity).setText("");
        EditTepersonActivity.setVillageCode(activity, "");
    }
}
