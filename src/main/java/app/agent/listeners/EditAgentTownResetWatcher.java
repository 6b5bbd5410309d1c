/*
 * Clears the village text and village id of EditAgentMessageActivity whenever the watched text
 * changes; nothing else is touched.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentTownResetWatcher extends MyTextWatcher {

    public final EditAgentMessageActivity activity;
    public EditAgentTownResetWatcher(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * The id is set to an empty string, not null, which is how every reset watcher here clears
     * ids.
     */
    @Override public void onAfterTextChanged() {
        EditAgentMessageActivity.getVillageText(activity).setText("");
        EditAgentMessageActivity.setVillageId(activity, "");
    }
}
