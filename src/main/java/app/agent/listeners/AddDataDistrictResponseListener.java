/*
 * Turns a county query response into the add-data form's county lists and opens the county picker,
 * or shows a toast when the response holds no counties.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataDistrictResponseListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataDistrictResponseListener(AddDataMessageActivity addDataMessageActivity) {
        activity = addDataMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A failed status returns here, and the county lists keep their earlier contents.
        if (!bean.status)
            return;
        // Clearing both lists before refilling keeps the names and counties parallel. For example,
        // three counties give three names at positions 0 to 2, and AddDataDistrictPickListener
        // relies on that.
        AddDataMessageActivity.getCountyNames(activity).clear();
        AddDataMessageActivity.getCounties(activity).clear();
        AddDataMessageActivity.getCounties(activity).addAll(bean.data);
        for (ProvinceBean.DataBean category : AddDataMessageActivity.getCounties(activity)) {
            AddDataMessageActivity.getCountyNames(activity).add(category.name);
        }
        // With zero counties the user gets a toast saying there is no county data instead of an
        // empty picker.
        if (AddDataMessageActivity.getCountyNames(activity).size() == 0 || AddDataMessageActivity.getCountyNames(activity) == null) {
            ToastUtils.show(activity, "暂无相关区县数据!");
            return;
        }
        activity.showCountyPicker(AddDataMessageActivity.getCountyNames(activity).toArray(new String[AddDataMessageActivity.getCountyNames(activity).size()]));
    }
}
