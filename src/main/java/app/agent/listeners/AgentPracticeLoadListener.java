/*
 * Copies an agent's practice record from a server reply onto fields of the agent activity, then
 * opens the practice edit screen. A failed status neither copies anything nor opens the screen.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;
import com.melvoto.guoxintong.bean.EditPracticeBean;

public class AgentPracticeLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentPracticeLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        EditPracticeBean response = (EditPracticeBean) o;
        if (response.status) {
            AgentActivity.setDriveAge(activity, response.data.driveAge);
            AgentActivity.setServiceExp(activity, response.data.serviceExp);
            EditPracticeBean.DataBean.DrivingLicenseTypeBean typeBean = response.data.drivingLicenseType;
            // The licence label is set only when a type is present; otherwise the activity keeps
            // whatever label it already held.
            if (typeBean != null) AgentActivity.setLabel(activity, typeBean.label);
            AgentActivity.setServiceType(activity, response.data.serviceType);
            AgentActivity.setSelectedId(activity, response.data.id);
            AgentActivity.setUserInfoId(activity, response.data.userInfo.id);
            AgentActivity.setContent(activity, response.data.remark);
            // The screen is opened last, after every field above has been stored.
            activity.openActivity(EditPracticeActivity.class);
        }
    }
}
