/*
 * Handles an area-name lookup for the agent screen. On success it copies the province, city,
 * county, town and village names from the response onto the AgentActivity and then opens
 * EditAgentMessageActivity. Otherwise it shows a toast saying no area was found.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AgentAreaNameListener
        extends OkGoListener {

    public final AgentActivity activity;

    public AgentAreaNameListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean b = (AreaNameBean) response;
        if (b.status) {
            // All five names are set on the activity before openActivity is called.
            AgentActivity.setProvince(activity, b.data.province);
            AgentActivity.setCity(activity, b.data.city);
            AgentActivity.setCounty(activity, b.data.county);
            AgentActivity.setTown(activity, b.data.town);
            AgentActivity.setVillage(activity, b.data.village);
            activity.openActivity(EditAgentMessageActivity.class);
        } else {
            ToastUtils.show(activity, "暂未查询到地区!");
        }
    }
}
