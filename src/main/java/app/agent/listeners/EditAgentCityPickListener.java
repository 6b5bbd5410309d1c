/*
 * Handles a pick in an edit-agent form picker by storing the id of the chosen entry from
 * getCountyList and showing its name in the county field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentCityPickListener extends PopItemListener {
    public final EditAgentMessageActivity activity;

    public EditAgentCityPickListener(EditAgentMessageActivity editAgentMessageActivity) {
        this.activity = editAgentMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Position i indexes getCountyList, so the picker's names must come from that list in the
        // same order.
        EditAgentMessageActivity.setCountyId(activity, EditAgentMessageActivity.getCountyList(activity).get(i).id);
        EditAgentMessageActivity.getCountyText(activity).setText(category);
    }
}
