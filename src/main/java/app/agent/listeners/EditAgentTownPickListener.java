/*
 * Handles a pick in the edit-agent form's town picker by storing the chosen town's id and putting
 * its name in the town field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentTownPickListener extends PopItemListener {
    public final EditAgentMessageActivity activity;

    public EditAgentTownPickListener(EditAgentMessageActivity editAgentMessageActivity) {
        this.activity = editAgentMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Index i maps into getTownList because EditAgentTownResponseListener builds the names
        // from that list in order.
        EditAgentMessageActivity.setTownId(activity, EditAgentMessageActivity.getTownList(activity).get(i).id);
        EditAgentMessageActivity.getTownText(activity).setText(category);
    }
}
