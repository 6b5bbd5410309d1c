/*
 * Stores a variety pick: the picker position indexes the activity's variety list to get the
 * entry's value as the variety id, and the chosen label is displayed.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataVarietySelector extends PopItemListener {

    public final AddDataMessageActivity activity;
    public AddDataVarietySelector(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelected(int pos, String selected) {
        // pos must fall within getVarieties, which AddDataVarietyResponse fills in picker order.
        AddDataMessageActivity.setVarietyId(activity, AddDataMessageActivity.getVarieties(activity).get(pos).value);
        AddDataMessageActivity.getVarietyText(activity).setText(selected);
    }
}
