/*
 * Applies a pick from the spec picker: the position selects an entry of the activity's spec list,
 * and the chosen label is put into the spec text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataSpecSelector extends PopItemListener {

    public final AddDataMessageActivity activity;
    public AddDataSpecSelector(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String selected) {
        // The id stored here is the entry's label field; pos must index getSpecs.
        AddDataMessageActivity.setSpecId(activity, AddDataMessageActivity.getSpecs(activity).get(pos).label);
        AddDataMessageActivity.getSpecText(activity).setText(selected);
    }
}
