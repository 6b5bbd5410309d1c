/*
 * Handles a pick from a popup on the add-agent form by copying the picked text into the sex field;
 * the position is not used and no id is stored.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentTextPicker extends PopItemListener {
    public final AddAgentMessageActivity activity;

    public AddAgentTextPicker(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddAgentMessageActivity.getSexText(activity).setText(text);
    }
}
