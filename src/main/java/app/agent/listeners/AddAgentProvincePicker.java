/*
 * Handles a pick from a popup on the add-agent form by storing the id of the county at the picked
 * position and showing the picked text.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentProvincePicker extends PopItemListener {
    public final AddAgentMessageActivity activity;

    public AddAgentProvincePicker(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // The position indexes the county list, so that list must still hold the rows the popup
        // was opened with.
        AddAgentMessageActivity.setCountyId(activity, AddAgentMessageActivity.getCountyList(activity).get(position).id);
        AddAgentMessageActivity.getCountyText(activity).setText(text);
    }
}
