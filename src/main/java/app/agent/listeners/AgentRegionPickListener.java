/*
 * Applies a region choice on the agent list screen. It stores the chosen province's id, shows its
 * name, uses the same id as the area id, and then reloads the list.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

/**
 * @description: 选择地区 点击事件
 */
public class AgentRegionPickListener extends PopItemListener {
    public final AgentActivity activity;

    public AgentRegionPickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        AgentActivity.setProvinceId(
                activity,
                AgentActivity.getProvinceList(activity).get(position).id
        );

        AgentActivity.getProvinceText(activity).setText(name);
        // The area id is read back from the province id that was just set, so this call must come
        // after setProvinceId.
        AgentActivity.setAreaId(
                activity,
                AgentActivity.getProvinceId(activity)
        );

        // The reload runs last so the request sees the new area id.
        activity.reloadList();
    }
}
