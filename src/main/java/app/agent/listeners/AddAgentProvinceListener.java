/*
 * Handles the province-list response for the add-agent form. On a successful status it replaces
 * the activity's province beans with the returned data and rebuilds the parallel list of names in
 * the same order. It then opens the province picker with those names.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentProvinceListener
        extends OkGoListener {

    public final AddAgentMessageActivity activity;

    public AddAgentProvinceListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean b = (ProvinceBean) response;
        if (b.status) {
            AddAgentMessageActivity.getProvinceNames(activity).clear();
            AddAgentMessageActivity.getProvinceList(activity).clear();

            AddAgentMessageActivity.getProvinceList(activity).addAll(b.data);
            for (ProvinceBean.DataBean d : AddAgentMessageActivity.getProvinceList(activity)) {
                AddAgentMessageActivity.getProvinceNames(activity).add(d.name);
            }

            // Unlike the city and county listeners, this one makes no size check, so an empty
            // result still opens the picker with a zero-length array.
            AddAgentMessageActivity.openProvincePopup(activity, AddAgentMessageActivity.getProvinceNames(activity).toArray(
                    new String[AddAgentMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
