/*
 * Handles a county pick on the agent screen. It stores the picked county's id, shows its text,
 * uses that id as the area filter and reloads the list.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentCityPicker extends PopItemListener {
    public final AgentActivity activity;

    public AgentCityPicker(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AgentActivity.setCountyId(activity, AgentActivity.getCountyList(activity).get(position).id);
        AgentActivity.getCountyText(activity).setText(text);
        // The area id is read back from the county id just stored, so this call must stay after
        // setCountyId.
        AgentActivity.setAreaId(activity, AgentActivity.getCountyId(activity));
        activity.reloadList();
    }
}
