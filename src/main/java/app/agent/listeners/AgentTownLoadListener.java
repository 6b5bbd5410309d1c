/*
 * Turns a town-list reply into the agent screen's town popup. On a successful status, the town
 * entries and names are rebuilt in the same order, so a popup position maps straight to the
 * matching entry for the town picker. If the result is empty, a toast is shown instead.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AgentTownLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentTownLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean response = (ProvinceBean) o;
        if (response.status) {
            // Both lists are cleared first so repeated loads do not append to earlier results.
            AgentActivity.getTownNames(activity).clear();
            AgentActivity.getTownList(activity).clear();
            AgentActivity.getTownList(activity).addAll(response.data);
            for (ProvinceBean.DataBean bean : AgentActivity.getTownList(activity)) {
                AgentActivity.getTownNames(activity).add(bean.name);
            }
            // An empty name list shows the toast and skips the picker.
            if (AgentActivity.getTownNames(activity).size() == 0 || AgentActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPicker(AgentActivity.getTownNames(activity).toArray(new String[AgentActivity.getTownNames(activity).size()]));
            }
        }
    }
}
