/*
 * Applies a choice from the city picker on the data edit screen. The city id comes from the city
 * bean at the chosen position, and the city name is shown in the city text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 城市 选择的点击事件
 */
public class EditDataCountyPickListener extends PopItemListener {
    public final EditDataMessageActivity activity;

    public EditDataCountyPickListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {


        // The position must index the same city beans the picker was built from.
        EditDataMessageActivity.setCityId(
                activity,
                EditDataMessageActivity.getCityBeans(activity).get(position).id
        );

        EditDataMessageActivity.getCityText(activity).setText(name);
    }

}
