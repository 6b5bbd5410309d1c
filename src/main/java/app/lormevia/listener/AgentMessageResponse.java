/*
 * Stores an agent's details from an EditAgentMessageBean into LormeviaListActivity and then
 * requests the area names for the agent's area id. A reply whose status is false stops here, so no
 * area lookup is made.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

public class AgentMessageResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public AgentMessageResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        EditAgentMessageBean bean = (EditAgentMessageBean) t;
        if (bean.status){
            LormeviaListActivity.setDistrictIds(activity,bean.data.area.id);
            LormeviaListActivity.setName(activity,bean.data.name);
            LormeviaListActivity.setSex(activity,bean.data.sex);
            LormeviaListActivity.setIdCard(activity,bean.data.idCard);
            LormeviaListActivity.setAddress(activity,bean.data.address);
            LormeviaListActivity.setMobile(activity,bean.data.mobile);
            LormeviaListActivity.setQqNum(activity,bean.data.qqNum);
            LormeviaListActivity.setWeixinNum(activity,bean.data.weixinNum);
            // The id is read back from the activity rather than from the bean, so the lookup uses
            // exactly the value stored on the first line.
            LormeviaListActivity.callLoadAreaName(activity, LormeviaListActivity.getDistrictIds(activity));
        }
    }
}
