/*
 * After each change to the watched text, clears the county, town and village levels, resetting
 * both the shown text and the stored id of each. This drops any lower-level choice that no longer
 * matches the edited field above it.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentPartialResetWatcher
        extends MyTextWatcher {

    public final AddAgentMessageActivity activity;

    public AddAgentPartialResetWatcher(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddAgentMessageActivity.getCountyText(activity).setText("");
        AddAgentMessageActivity.setCountyId(activity, "");
        AddAgentMessageActivity.getTownText(activity).setText("");
        AddAgentMessageActivity.setTownId(activity, "");
        AddAgentMessageActivity.getVillageText(activity).setText("");
        AddAgentMessageActivity.setVillageId(activity, "");
    }
}
