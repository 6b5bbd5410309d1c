/*
 * Handles the province list reply for the agent list screen's region filter. On success it
 * replaces the province beans, rebuilds their names in matching order, and opens the province
 * picker with them.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    根据选择地区 网络请求 的加载数据
 */
public class AgentRegionLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentRegionLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        /**
         * 拿到返回的省并 data 的 name显示在筛选框里面
         */
        ProvinceBean bean = (ProvinceBean) response;

        if (bean.status) {
            // The region pick listener reads this province list by position to find the chosen id,
            // so names and beans must be rebuilt together in the same order.
            AgentActivity.getProvinceNames(activity).clear();

            AgentActivity.getProvinceList(activity).clear();
            AgentActivity.getProvinceList(activity).addAll(bean.data);

            for (ProvinceBean.DataBean provinceBean : AgentActivity.getProvinceList(activity)) {
                AgentActivity.getProvinceNames(activity).add(provinceBean.name);
            }

            //请求完之后，弹窗
            activity.showProvincePicker(AgentActivity.getProvinceNames(activity)
                            .toArray(new String[AgentActivity.getProvinceNames(activity).size()]));

        }
    }
}
