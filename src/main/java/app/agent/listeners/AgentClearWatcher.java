/*
 * After the watched text changes, blanks the county field, the county id and the town field, and
 * resets the selected name to empty. The city field and city id are not touched.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentClearWatcher
        extends MyTextWatcher {

    public final AgentActivity activity;

    public AgentClearWatcher(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AgentActivity.getCountyText(activity).setText("");
        AgentActivity.setCountyId(activity, "");
        AgentActivity.getTownText(activity).setText("");
        AgentActivity.setSelectedName(activity, "");
    }
}
