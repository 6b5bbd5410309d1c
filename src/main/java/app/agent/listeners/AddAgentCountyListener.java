/*
 * Handles the county-list response for the add-agent form. On a successful status it replaces the
 * activity's county beans and their parallel list of names with the returned data. It then shows a
 * toast if the list is empty, or opens the county picker with the names as an array.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentCountyListener
        extends OkGoListener {

    /**
     * The form whose county lists this listener refills and whose county picker it opens.
     */
    public final AddAgentMessageActivity activity;

    public AddAgentCountyListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean b = (ProvinceBean) response;
        if (b.status) {
            // Clearing both lists before the addAll makes a repeated request replace the earlier
            // entries instead of adding to them. The names are built by walking the beans in
            // order, so each position in the popup maps to the bean at the same index.
            AddAgentMessageActivity.getCountyNames(activity).clear();
            AddAgentMessageActivity.getCountyList(activity).clear();

            AddAgentMessageActivity.getCountyList(activity).addAll(b.data);
            for (ProvinceBean.DataBean d : AddAgentMessageActivity.getCountyList(activity)) {
                AddAgentMessageActivity.getCountyNames(activity).add(d.name);
            }

            if (AddAgentMessageActivity.getCountyNames(activity).size() == 0 || AddAgentMessageActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                AddAgentMessageActivity.openCountyPopup(activity, AddAgentMessageActivity.getCountyNames(activity).toArray(
                        new String[AddAgentMessageActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
