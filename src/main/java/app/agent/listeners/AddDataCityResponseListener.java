/*
 * Turns a city query response into the add-data form's city lists and opens the city picker, or
 * shows a toast when no cities came back.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataCityResponseListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataCityResponseListener(AddDataMessageActivity addDataMessageActivity) {
        activity = addDataMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A failed response returns here and leaves the previous city lists as they were.
        if (!bean.status)
            return;
        // Both lists are cleared before refilling so that a repeated query replaces them instead
        // of appending. Names are added in city order, so picker position i matches getCities
        // index i.
        AddDataMessageActivity.getCityNames(activity).clear();
        AddDataMessageActivity.getCities(activity).clear();
        AddDataMessageActivity.getCities(activity).addAll(bean.data);
        for (ProvinceBean.DataBean category : AddDataMessageActivity.getCities(activity)) {
            AddDataMessageActivity.getCityNames(activity).add(category.name);
        }
        // An empty result shows a toast saying there is no city data and opens no picker.
        if (AddDataMessageActivity.getCityNames(activity).size() == 0 || AddDataMessageActivity.getCityNames(activity) == null) {
            ToastUtils.show(activity,"暂无相关城市数据!");
            return;
        }
        activity.showCityPicker(AddDataMessageActivity.getCityNames(activity).toArray(new String[AddDataMessageActivity.getCityNames(activity).size()]));
    }
}
