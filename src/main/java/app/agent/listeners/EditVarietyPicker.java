/*
 * Handles a variety pick on the edit form by storing the value of the entry at the picked position
 * through setStoreType and showing the picked text in the kind field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditVarietyPicker extends PopItemListener {
    public final EditDataMessageActivity activity;

    public EditVarietyPicker(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditDataMessageActivity.setStoreType(activity, EditDataMessageActivity.getVarietyBeans(activity).get(position).value);
        EditDataMessageActivity.getKindText(activity).setText(text);
    }
}
