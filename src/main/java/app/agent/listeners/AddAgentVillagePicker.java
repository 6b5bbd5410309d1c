/*
 * Handles a pick from the village popup on the add-agent form by storing the id of the village at
 * the picked position and showing the picked text.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentVillagePicker extends PopItemListener {
    public final AddAgentMessageActivity activity;

    public AddAgentVillagePicker(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddAgentMessageActivity.setVillageId(activity, AddAgentMessageActivity.getVillageList(activity).get(position).id);
        AddAgentMessageActivity.getVillageText(activity).setText(text);
    }
}
