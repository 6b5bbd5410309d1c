/*
 * Shows the item chosen in the add-practice popup in the type text view. The position is ignored,
 * so no id is recorded, only the visible text.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;

/**
 * @description:    添加执业证 弹框选择的点击事件
 */
public class AddPracticeSelectTextListener extends PopItemListener {

    public final AddPracticeActivity activity;

    public AddPracticeSelectTextListener(AddPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        AddPracticeActivity.getTypeText(activity).setText(name);
    }
}
