/*
 * Handles a pick from the town popup on the add-agent form by storing the id of the town at the
 * picked position and showing the picked text.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentTownPicker extends PopItemListener {
    public final AddAgentMessageActivity activity;

    public AddAgentTownPicker(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddAgentMessageActivity.setTownId(activity, AddAgentMessageActivity.getTownList(activity).get(position).id);
        AddAgentMessageActivity.getTownText(activity).setText(text);
    }
}
