/*
 * After the watched text changes, clears only the village field and its stored id, which makes
 * this the narrowest of the add-agent reset watchers.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentTownResetWatcher
        extends MyTextWatcher {

    public final AddAgentMessageActivity activity;

    public AddAgentTownResetWatcher(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddAgentMessageActivity.getVillageText(activity).setText("");
        AddAgentMessageActivity.setVillageId(activity, "");
    }
}
