/*
 * Applies a village choice on the data edit screen. The village id is taken from the village bean
 * at the chosen position, and the name is shown in the village text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 村庄 选择的点击事件
 */
public class EditDataVillagePickListener extends PopItemListener {

    public final EditDataMessageActivity activity;

    public EditDataVillagePickListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {



        // The chosen position must index the same village beans the picker listed, or the wrong id
        // is stored.
        EditDataMessageActivity.setVillageId(
                activity,
                EditDataMessageActivity.getVillageBeans(activity).get(position).id
        );

        EditDataMessageActivity.getVillageText(activity).setText(name);
    }

}
