/*
 * Handles a town pick on the agent screen. The id of the town at the picked position is stored
 * through setSelectedName, its text is shown, the id becomes the area filter and the list reloads.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentTownPicker extends PopItemListener {
    public final AgentActivity activity;

    public AgentTownPicker(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AgentActivity.setSelectedName(activity, AgentActivity.getTownList(activity).get(position).id);
        AgentActivity.getTownText(activity).setText(text);
        // This reads back the value stored through setSelectedName above, so the two calls must
        // keep this order.
        AgentActivity.setAreaId(activity, AgentActivity.getSelectedName(activity));
        activity.reloadList();
    }
}
