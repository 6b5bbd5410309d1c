/*
 * Handles a type pick on the edit form by storing the value of the entry at the picked position
 * through setKindId and showing the picked text in the matching field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class FruitTypePicker extends PopItemListener {
    public final EditDataMessageActivity activity;

    public FruitTypePicker(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditDataMessageActivity.setKindId(activity, EditDataMessageActivity.getZlTypeBeans(activity).get(position).value);
        EditDataMessageActivity.getZlTypeText(activity).setText(text);
    }
}
