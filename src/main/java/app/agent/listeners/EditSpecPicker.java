/*
 * Handles a spec pick on the edit form by storing the label of the spec at the picked position
 * through setVarietyValue and showing the picked text.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditSpecPicker extends PopItemListener {
    public final EditDataMessageActivity activity;

    public EditSpecPicker(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditDataMessageActivity.setVarietyValue(activity, EditDataMessageActivity.getSpecBeans(activity).get(position).label);
        EditDataMessageActivity.getSpecText(activity).setText(text);
    }
}
