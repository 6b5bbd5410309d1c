/*
 * Handles the province list reply on the data-entry screen. On a successful reply it refills the
 * activity's province beans and province names together, then opens the province picker with the
 * names as an array. A failed status leaves both lists untouched and shows nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    录入信息 地区联动： 省
 *
 */
public class AddDataRegionLoadListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataRegionLoadListener(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        /**
         * 拿到返回的省并 data 的 name显示在筛选框里面
         */
        ProvinceBean bean = (ProvinceBean) response;

        // Names are cleared before the beans are refilled and rebuilt from them, so picker
        // position i maps to the province bean at index i.
        if (bean.status) {
            AddDataMessageActivity.getProvinceNames(activity).clear();

            AddDataMessageActivity.getProvinces(activity).clear();
            AddDataMessageActivity.getProvinces(activity).addAll(bean.data);

            for (ProvinceBean.DataBean provinceBean : AddDataMessageActivity.getProvinces(activity)) {
                AddDataMessageActivity.getProvinceNames(activity).add(provinceBean.name);
            }

            //请求完之后，弹窗
            activity.showProvincePicker(AddDataMessageActivity.getProvinceNames(activity)
                            .toArray(new String[AddDataMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
