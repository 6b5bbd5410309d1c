/*
 * Turns a town query response into the edit-agent form's town lists and opens its town picker, or
 * shows a toast when no towns are returned.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentTownResponseListener extends OkGoListener {
    public final EditAgentMessageActivity activity;

    public EditAgentTownResponseListener(EditAgentMessageActivity editAgentMessageActivity) {
        activity = editAgentMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A failed status returns here, and the earlier town lists stay in place.
        if (!bean.status)
            return;
        // Both lists are cleared before refilling so that they stay parallel. For example, four
        // towns give four names, and picker position 3 resolves to getTownList index 3 in
        // EditAgentTownPickListener.
        EditAgentMessageActivity.getTownNames(activity).clear();
        EditAgentMessageActivity.getTownList(activity).clear();
        EditAgentMessageActivity.getTownList(activity).addAll(bean.data);
        for (ProvinceBean.DataBean category : EditAgentMessageActivity.getTownList(activity)) {
            EditAgentMessageActivity.getTownNames(activity).add(category.name);
        }
        // An empty town list ends with a toast saying there is no town data, and no picker opens.
        if (EditAgentMessageActivity.getTownNames(activity).size() == 0 || EditAgentMessageActivity.getTownNames(activity) == null) {
            ToastUtils.show(activity,"暂无相关乡镇数据!");
            return;
        }
        activity.showTownPicker(EditAgentMessageActivity.getTownNames(activity).toArray(new String[EditAgentMessageActivity.getTownNames(activity).size()]));
    }
}
