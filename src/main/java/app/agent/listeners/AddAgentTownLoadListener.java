/*
 * Turns a town-list reply into the add-agent form's town popup. On a successful status, the
 * activity's town entries and town names are rebuilt together in the same order, so a name's index
 * is also its entry's index. The town picker relies on that when it reads an id by position. A
 * failed status changes nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentTownLoadListener extends OkGoListener {
    public final AddAgentMessageActivity activity;

    public AddAgentTownLoadListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean response = (ProvinceBean) o;
        if (response.status) {
            // Both lists are cleared first so that each load replaces the earlier results instead
            // of appending to them.
            AddAgentMessageActivity.getTownNames(activity).clear();
            AddAgentMessageActivity.getTownList(activity).clear();
            AddAgentMessageActivity.getTownList(activity).addAll(response.data);
            for (ProvinceBean.DataBean bean : AddAgentMessageActivity.getTownList(activity)) {
                AddAgentMessageActivity.getTownNames(activity).add(bean.name);
            }
            // With no towns, only a toast is shown and the popup is not opened.
            if (AddAgentMessageActivity.getTownNames(activity).size() == 0 || AddAgentMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                AddAgentMessageActivity.openTownPopup(activity, AddAgentMessageActivity.getTownNames(activity).toArray(new String[AddAgentMessageActivity.getTownNames(activity).size()]));
            }
        }
    }
}
