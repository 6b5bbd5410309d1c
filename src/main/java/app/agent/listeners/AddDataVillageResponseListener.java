/*
 * Turns a village query response into the add-data form's village lists and opens the village
 * picker, or shows a toast when there are no villages.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataVillageResponseListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataVillageResponseListener(AddDataMessageActivity addDataMessageActivity) {
        activity = addDataMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A failed status returns here and keeps the earlier village lists as they were.
        if (!bean.status)
            return;
        // Both lists are cleared and refilled together. For example, two villages give the names
        // at positions 0 and 1, matching getVillages so that AddDataVillagePickListener resolves
        // the right id.
        AddDataMessageActivity.getVillageNames(activity).clear();
        AddDataMessageActivity.getVillages(activity).clear();
        AddDataMessageActivity.getVillages(activity).addAll(bean.data);
        for (ProvinceBean.DataBean category : AddDataMessageActivity.getVillages(activity)) {
            AddDataMessageActivity.getVillageNames(activity).add(category.name);
        }
        // With zero villages the user sees a toast saying there is no village data instead of an
        // empty picker.
        if (AddDataMessageActivity.getVillageNames(activity).size() == 0 || AddDataMessageActivity.getVillageNames(activity) == null) {
            ToastUtils.show(activity, "暂无相关村庄数据!");
            return;
        }
        activity.showVillagePicker(AddDataMessageActivity.getVillageNames(activity).toArray(new String[AddDataMessageActivity.getVillageNames(activity).size()]));
    }
}
