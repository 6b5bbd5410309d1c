/*
 * Handles a pick on the agent screen by storing the id of the city at the picked position, showing
 * its text, using that id as the area filter and reloading the list.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentProvincePicker extends PopItemListener {
    public final AgentActivity activity;

    public AgentProvincePicker(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AgentActivity.setCityId(activity, AgentActivity.getCityList(activity).get(position).id);
        AgentActivity.getCityText(activity).setText(text);
        // This reads the city id just stored, so it must follow setCityId.
        AgentActivity.setAreaId(activity, AgentActivity.getCityId(activity));
        activity.reloadList();
    }
}
