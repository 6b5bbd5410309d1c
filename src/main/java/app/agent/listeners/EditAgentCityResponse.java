/*
 * Handles the reply listing cities for EditAgentMessageActivity. On success it replaces the city
 * list with the reply data, collects each entry's name in the same order and opens the city
 * picker, or shows a toast when there are no cities. A failed status is ignored.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentCityResponse extends OkGoListener {

    public final EditAgentMessageActivity activity;
    public EditAgentCityResponse(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        ProvinceBean cityBean = (ProvinceBean) responses;
        if (cityBean.status){
            // Both lists are emptied before refilling. A second request therefore does not double
            // the entries, and EditAgentCitySelector can map picker position n straight to city
            // entry n.
            EditAgentMessageActivity.getCityNames(activity).clear();
            EditAgentMessageActivity.getCityList(activity).clear();
            EditAgentMessageActivity.getCityList(activity).addAll(cityBean.data);
            for (ProvinceBean.DataBean dataBean : EditAgentMessageActivity.getCityList(activity)) {
                EditAgentMessageActivity.getCityNames(activity).add(dataBean.name);
            }
            // An empty reply yields a toast, not an empty picker.
            if (EditAgentMessageActivity.getCityNames(activity).size() != 0 && EditAgentMessageActivity.getCityNames(activity) != null) {
                activity.showCityPicker(EditAgentMessageActivity.getCityNames(activity).toArray(new String[EditAgentMessageActivity.getCityNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关城市数据!");
            }
        }
    }
}
