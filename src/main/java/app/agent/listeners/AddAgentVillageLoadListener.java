/*
 * Turns a village-list reply into the add-agent form's village popup. On a successful status, the
 * activity's village entries and village names are rebuilt together in the same order, so a name's
 * index matches its entry's index. The village picker depends on that when it reads an id by
 * position. A failed status leaves everything as it was.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentVillageLoadListener extends OkGoListener {
    public final AddAgentMessageActivity activity;

    public AddAgentVillageLoadListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean response = (ProvinceBean) o;
        if (response.status) {
            // Both lists are cleared first so that each load replaces the earlier results instead
            // of appending to them.
            AddAgentMessageActivity.getVillageNames(activity).clear();
            AddAgentMessageActivity.getVillageList(activity).clear();
            AddAgentMessageActivity.getVillageList(activity).addAll(response.data);
            for (ProvinceBean.DataBean bean : AddAgentMessageActivity.getVillageList(activity)) {
                AddAgentMessageActivity.getVillageNames(activity).add(bean.name);
            }
            // With no villages, only a toast is shown and the popup is not opened.
            if (AddAgentMessageActivity.getVillageNames(activity).size() == 0 || AddAgentMessageActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                AddAgentMessageActivity.openVillagePopup(activity, AddAgentMessageActivity.getVillageNames(activity).toArray(new String[AddAgentMessageActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
