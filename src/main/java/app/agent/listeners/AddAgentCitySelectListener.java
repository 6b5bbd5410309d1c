/*
 * Applies a city picked from the popup. It looks up the bean at the picked position in the
 * activity's city list, stores that bean's id as the city id and shows the picked name in the city
 * field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentCitySelectListener
        extends PopItemListener {

    public final AddAgentMessageActivity activity;

    public AddAgentCitySelectListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddAgentMessageActivity.setCityId(activity, ((ProvinceBean.DataBean) AddAgentMessageActivity.getCityList(activity).get(position)).id);
        AddAgentMessageActivity.getCityText(activity).setText(content);
    }
}
