/*
 * Whenever the watched text changes, clears the edit form's town and village text and resets both
 * ids to empty strings, so no earlier town or village pick outlives the change.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditDataClearWatcher extends MyTextWatcher {
    public final EditDataMessageActivity activity;

    public EditDataClearWatcher(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditDataMessageActivity.getTownText(activity).setText("");
        EditDataMessageActivity.setTownId(activity, "");
        EditDataMessageActivity.getVillageText(activity).setText("");
        EditDataMessageActivity.setVillageId(activity, "");
    }
}
