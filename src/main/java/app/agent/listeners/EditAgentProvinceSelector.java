/*
 * Applies a pick from the village picker: the position indexes the activity's village list to set
 * the village id from its id field, and the chosen name fills the village text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentProvinceSelector extends PopItemListener {

    public final EditAgentMessageActivity activity;

    public EditAgentProvinceSelector(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String selected) {
        // pos must be a valid index into getVillageList.
        EditAgentMessageActivity.setVillageId(activity, EditAgentMessageActivity.getVillageList(activity).get(pos).id);
        EditAgentMessageActivity.getVillageText(activity).setText(selected);
    }
}
