/*
 * Whenever the watched text changes, clears only the edit form's village text and resets the
 * village id to an empty string; county and town picks are kept.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditDataLastWatcher extends MyTextWatcher {
    public final EditDataMessageActivity activity;

    public EditDataLastWatcher(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditDataMessageActivity.getVillageText(activity).setText("");
        EditDataMessageActivity.setVillageId(activity, "");
    }
}
