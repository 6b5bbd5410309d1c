/*
 * Handles the county list reply on the agent edit screen. On success it replaces the county beans
 * with the reply, rebuilds their names in the same order, and opens the county picker. When the
 * reply holds no counties, a toast is shown and no picker opens. A failed status leaves the
 * existing lists as they were.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    编辑信息 区县 的加载数据
 */
public class EditAgentDistrictResponseListener extends OkGoListener {
    public final EditAgentMessageActivity activity;

    public EditAgentDistrictResponseListener(EditAgentMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object response) {

        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            // Names are cleared first and refilled from the freshly loaded beans, so a position
            // chosen in the picker indexes the matching county bean.
            EditAgentMessageActivity.getCountyNames(activity).clear();
            EditAgentMessageActivity.getCountyList(activity).clear();
            EditAgentMessageActivity.getCountyList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : EditAgentMessageActivity.getCountyList(activity)) {
                EditAgentMessageActivity.getCountyNames(activity).add(dataBean.name);
            }

            // Example: an empty data list gives size 0, so the toast about missing county data
            // appears and the method returns.
            if (EditAgentMessageActivity.getCountyNames(activity).size() == 0 || EditAgentMessageActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
                return;
            }

            activity.showCountyPicker(EditAgentMessageActivity.getCountyNames(activity)
                            .toArray(new String[EditAgentMessageActivity.getCountyNames(activity).size()]));
        }
    }
}
