/*
 * Handles a reply of ProvinceBean entries by filling the activity's village list and village name
 * list. It then opens the village picker, or shows a toast if no villages came back. On a failed
 * status nothing is changed.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditAgentProvinceResponse extends OkGoListener {

    public final EditAgentMessageActivity activity;
    public EditAgentProvinceResponse(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        ProvinceBean provinceBean = (ProvinceBean) responses;
        if (provinceBean.status){
            // The two lists are cleared first and refilled in step, so picker position n names
            // entry n of getVillageList, which EditAgentProvinceSelector reads by index.
            EditAgentMessageActivity.getVillageNames(activity).clear();
            EditAgentMessageActivity.getVillageList(activity).clear();
            EditAgentMessageActivity.getVillageList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditAgentMessageActivity.getVillageList(activity)) {
                EditAgentMessageActivity.getVillageNames(activity).add(dataBean.name);
            }
            // Example: a reply with five entries opens a five-item picker; a reply with zero shows
            // the toast.
            if (EditAgentMessageActivity.getVillageNames(activity).size() != 0 && EditAgentMessageActivity.getVillageNames(activity) != null) {
                activity.showVillagePicker(EditAgentMessageActivity.getVillageNames(activity).toArray(new String[EditAgentMessageActivity.getVillageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }
}
