/*
 * Applies a pick from the province picker: the position indexes the activity's province list to
 * set the province id, and the chosen name is shown in the province text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentDistrictSelector extends PopItemListener {

    public final EditAgentMessageActivity activity;
    public EditAgentDistrictSelector(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelected(int pos, String selected) {
        // The id comes from the entry's id field; pos must index getProvinceList.
        EditAgentMessageActivity.setProvinceId(activity, EditAgentMessageActivity.getProvinceList(activity).get(pos).id);
        EditAgentMessageActivity.getProvinceText(activity).setText(selected);
    }
}
