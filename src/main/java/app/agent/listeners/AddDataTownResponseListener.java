/*
 * Turns a town query response into the add-data form's town lists and opens the town picker, or
 * shows a toast when there are no towns.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataTownResponseListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataTownResponseListener(AddDataMessageActivity addDataMessageActivity) {
        activity = addDataMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A failed status returns here, and the previous town lists are left untouched.
        if (!bean.status)
            return;
        // Both lists are cleared before refilling so that repeated queries replace the data. Names
        // follow getTowns order, so picker position i selects getTowns index i.
        AddDataMessageActivity.getTownNames(activity).clear();
        AddDataMessageActivity.getTowns(activity).clear();
        AddDataMessageActivity.getTowns(activity).addAll(bean.data);
        for (ProvinceBean.DataBean category : AddDataMessageActivity.getTowns(activity)) {
            AddDataMessageActivity.getTownNames(activity).add(category.name);
        }
        // An empty town result shows a toast saying there is no town data and skips the picker.
        if (AddDataMessageActivity.getTownNames(activity).size() == 0 || AddDataMessageActivity.getTownNames(activity) == null) {
            ToastUtils.show(activity, "暂无相关乡镇数据!");
            return;
        }
        activity.showTownPicker(AddDataMessageActivity.getTownNames(activity).toArray(new String[AddDataMessageActivity.getTownNames(activity).size()]));
    }
}
