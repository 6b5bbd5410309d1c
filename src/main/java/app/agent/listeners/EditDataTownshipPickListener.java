/*
 * Applies a town choice on the data edit screen. The town id comes from the town bean at the
 * chosen position, and the name goes into the town text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 乡镇 选择的点击事件
 */
public class EditDataTownshipPickListener extends PopItemListener {

    public final EditDataMessageActivity activity;

    public EditDataTownshipPickListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {



        // The position indexes the town beans directly, so it is valid only while they hold the
        // list the picker was built from.
        EditDataMessageActivity.setTownId(
                activity,
                EditDataMessageActivity.getTownBeans(activity).get(position).id
        );

        EditDataMessageActivity.getTownText(activity).setText(name);
    }

}
