/*
 * After the watched text changes, clears only the town field and resets the selected name to
 * empty, leaving the city and county choices in place.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentSecondaryResetWatcher
        extends MyTextWatcher {

    public final AgentActivity activity;

    public AgentSecondaryResetWatcher(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AgentActivity.getTownText(activity).setText("");
        AgentActivity.setSelectedName(activity, "");
    }
}
