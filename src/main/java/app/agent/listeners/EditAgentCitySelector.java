/*
 * Applies a city pick: the picker position indexes the activity's city list to set the city id
 * from that entry's id, and the chosen name goes into the city text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentCitySelector extends PopItemListener {

    public final EditAgentMessageActivity activity;
    public EditAgentCitySelector(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelected(int pos, String selected) {
        // pos must be a valid index into getCityList.
        EditAgentMessageActivity.setCityId(activity, EditAgentMessageActivity.getCityList(activity).get(pos).id);
        EditAgentMessageActivity.getCityText(activity).setText(selected);
    }
}
