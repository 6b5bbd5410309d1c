/*
 * After the watched text changes, clears the city, county and town fields, the city and county ids
 * and the selected name, so choices that depend on the edited field are dropped.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentResetWatcher
        extends MyTextWatcher {

    public final AgentActivity activity;

    public AgentResetWatcher(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AgentActivity.getCityText(activity).setText("");
        AgentActivity.setCityId(activity, "");
        AgentActivity.getCountyText(activity).setText("");
        AgentActivity.setCountyId(activity, "");
        AgentActivity.getTownText(activity).setText("");
        AgentActivity.setSelectedName(activity, "");
    }
}
