/*
 * Handles a successful agent-detail response. It copies the district id, name, sex, id card,
 * address, mobile, qqNum and weixinNum values onto the AgentActivity, then asks the activity to
 * look up the area names for that district.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

public class AgentDetailLoadListener
        extends OkGoListener {

    public final AgentActivity activity;

    public AgentDetailLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EditAgentMessageBean b = (EditAgentMessageBean) response;
        if (b.status) {
            AgentActivity.setDistrictIds(activity, b.data.area.id);
            AgentActivity.setName(activity, b.data.name);
            AgentActivity.setSex(activity, b.data.sex);
            AgentActivity.setIdCard(activity, b.data.idCard);
            AgentActivity.setAddress(activity, b.data.address);
            AgentActivity.setMobile(activity, b.data.mobile);
            AgentActivity.setQqNum(activity, b.data.qqNum);
            AgentActivity.setWeixinNum(activity, b.data.weixinNum);
            // The district id is read back from the activity, so the lookup uses the value stored
            // above. On a failed status nothing is stored and no lookup is made.
            activity.queryAreaName(AgentActivity.getDistrictIds(activity));
        }
    }
}
