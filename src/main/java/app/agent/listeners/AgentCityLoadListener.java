/*
 * Handles the city list reply on the agent list screen. On success it replaces the city beans with
 * the reply, rebuilds their names in the same order, and opens the city picker. An empty result
 * shows a toast instead, and a failed status changes nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    城市所带数据的回调
 */
public class AgentCityLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentCityLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;

        if (bean.status) {
            // Rebuilding both lists together keeps name i paired with bean i, so a picker position
            // can be mapped back to its city bean.
            AgentActivity.getCityNames(activity).clear();
            AgentActivity.getCityList(activity).clear();
            AgentActivity.getCityList(activity).addAll(bean.data);

            for (ProvinceBean.DataBean cityBean : AgentActivity.getCityList(activity)) {
                AgentActivity.getCityNames(activity).add(cityBean.name);
            }

            // Example: a reply with zero cities leaves both lists empty, shows the no-city toast
            // and returns without opening a picker.
            if (AgentActivity.getCityNames(activity).size() == 0
                    || AgentActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
                return;
            }

            //拿到城市的data的name，弹出相应的框
            activity.showCityPicker(AgentActivity.getCityNames(activity)
                            .toArray(new String[AgentActivity.getCityNames(activity).size()]));

        }
    }
}
