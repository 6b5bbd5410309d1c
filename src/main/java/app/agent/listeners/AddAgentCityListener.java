/*
 * Handles the city-list response for the add-agent form. On a successful status it replaces the
 * activity's city beans and their parallel list of names with the returned data. It then shows a
 * toast if no names came back, or opens the city picker with the names as an array.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentCityListener
        extends OkGoListener {

    /**
     * The form whose city lists this listener refills and whose city picker it opens.
     */
    public final AddAgentMessageActivity activity;

    public AddAgentCityListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean b = (ProvinceBean) response;
        if (b.status) {
            // Both lists are cleared first, so a repeated request replaces the earlier choices
            // instead of adding to them. Names are added in bean order, so index i in the names
            // matches index i in the beans, which is how the city select listener finds the bean
            // for a picked position.
            AddAgentMessageActivity.getCityNames(activity).clear();
            AddAgentMessageActivity.getCityList(activity).clear();

            AddAgentMessageActivity.getCityList(activity).addAll(b.data);
            for (ProvinceBean.DataBean d : AddAgentMessageActivity.getCityList(activity)) {
                AddAgentMessageActivity.getCityNames(activity).add(d.name);
            }

            if (AddAgentMessageActivity.getCityNames(activity).size() == 0 || AddAgentMessageActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                AddAgentMessageActivity.openCityPopup(activity, AddAgentMessageActivity.getCityNames(activity).toArray(
                        new String[AddAgentMessageActivity.getCityNames(activity).size()]));
            }
        }
    }
}
