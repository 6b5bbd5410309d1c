/*
 * Applies a county choice on the data edit screen. The county id is read from the county bean at
 * the chosen position, and the name is written to the county text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 区县 选择的点击事件
 */
public class EditDataDistrictPickListener extends PopItemListener {
    public final EditDataMessageActivity activity;

    public EditDataDistrictPickListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {


        // An index beyond the current county beans throws, so the list must not change between
        // showing the picker and the click.
        EditDataMessageActivity.setCountyId(
                activity,
                EditDataMessageActivity.getCountyBeans(activity).get(position).id
        );

        EditDataMessageActivity.getCountyText(activity).setText(name);
    }

}
