/*
 * Applies a province picked from the popup. It looks up the bean at the picked position in the
 * activity's province list, stores that bean's id as the province id and shows the picked name in
 * the province field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddAgentProvinceSelectListener
        extends PopItemListener {

    public final AddAgentMessageActivity activity;

    public AddAgentProvinceSelectListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddAgentMessageActivity.setProvinceId(activity, ((ProvinceBean.DataBean) AddAgentMessageActivity.getProvinceList(activity).get(position)).id);
        AddAgentMessageActivity.getProvinceText(activity).setText(content);
    }
}
