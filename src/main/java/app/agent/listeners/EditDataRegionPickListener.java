/*
 * Applies a province choice on the data edit screen. The province id is read from the province
 * bean at the chosen position, and the name is shown in the province text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 地区 选择的点击事件
 */
public class EditDataRegionPickListener extends PopItemListener {
    public final EditDataMessageActivity activity;

    public EditDataRegionPickListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {


        // The province beans must still match the list the picker was shown from, since the
        // position indexes them directly.
        EditDataMessageActivity.setProvinceId(
                activity,
                EditDataMessageActivity.getProvinceBeans(activity).get(position).id
        );

        EditDataMessageActivity.getProvinceText(activity).setText(name);
    }

}
