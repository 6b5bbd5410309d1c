/*
 * Puts the item picked from a popup list into the sex text view of EditAgentMessageActivity.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentLabelSelector extends PopItemListener {

    public final EditAgentMessageActivity activity;

    public EditAgentLabelSelector(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String selected) {
        // Only the shown text changes; no id is stored and pos is not used.
        EditAgentMessageActivity.getSexText(activity).setText(selected);
    }
}
