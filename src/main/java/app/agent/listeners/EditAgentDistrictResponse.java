/*
 * Handles a reply of ProvinceBean entries by filling the activity's province list and its name
 * list, then opening the province picker with those names. On a failed status nothing changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentDistrictResponse extends OkGoListener {

    public final EditAgentMessageActivity activity;
    public EditAgentDistrictResponse(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        ProvinceBean provinceBean = (ProvinceBean) responses;
        if (provinceBean.status){
            // Names and entries are cleared together and refilled in one loop so their order
            // matches. EditAgentDistrictSelector relies on this to look up the id by position.
            EditAgentMessageActivity.getProvinceNames(activity).clear();
            EditAgentMessageActivity.getProvinceList(activity).clear();
            EditAgentMessageActivity.getProvinceList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditAgentMessageActivity.getProvinceList(activity)) {
                EditAgentMessageActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // An empty reply still opens the picker, with zero items.
            activity.showProvincePicker(EditAgentMessageActivity.getProvinceNames(activity).toArray(new String[EditAgentMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
