/*
 * Applies a picked entry by showing its text in the type view. Unlike the other select listeners,
 * it stores no id or value, and it does not use the position.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;

public class PracticeSelectListener
        extends PopItemListener {

    public final EditPracticeActivity activity;

    public PracticeSelectListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        EditPracticeActivity.getTypeView(activity).setText(content);
    }
}
