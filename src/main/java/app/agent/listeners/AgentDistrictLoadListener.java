/*
 * Turns a county-list reply into the agent screen's county popup. On a successful status, the
 * county entries and names are rebuilt in the same order, so position N in the popup maps to entry
 * N for the county picker. If the result is empty, a toast is shown instead of the popup.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AgentDistrictLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentDistrictLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean response = (ProvinceBean) o;
        if (response.status) {
            // Both lists are cleared first so repeated loads do not append to earlier results.
            AgentActivity.getCountyNames(activity).clear();
            AgentActivity.getCountyList(activity).clear();
            AgentActivity.getCountyList(activity).addAll(response.data);
            for (ProvinceBean.DataBean bean : AgentActivity.getCountyList(activity)) {
                AgentActivity.getCountyNames(activity).add(bean.name);
            }
            // An empty name list shows the toast and skips the picker.
            if (AgentActivity.getCountyNames(activity).size() == 0 || AgentActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyPicker(AgentActivity.getCountyNames(activity).toArray(new String[AgentActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
