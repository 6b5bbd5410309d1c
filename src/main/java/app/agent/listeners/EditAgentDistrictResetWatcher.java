/*
 * Clears the town and village fields of EditAgentMessageActivity, both text and id, whenever the
 * watched text changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentDistrictResetWatcher extends MyTextWatcher {

    public final EditAgentMessageActivity activity;
    public EditAgentDistrictResetWatcher(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * County and city stay as they are. Only these two levels are reset, town first and then
     * village, each to the empty string.
     */
    @Override public void onAfterTextChanged() {
        EditAgentMessageActivity.getTownText(activity).setText("");
        EditAgentMessageActivity.setTownId(activity, "");

        EditAgentMessageActivity.getVillageText(activity).setText("");
        EditAgentMessageActivity.setVillageId(activity, "");
    }
}
