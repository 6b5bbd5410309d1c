/*
 * Handles the province response for the add-person screen. It replaces the province data list,
 * rebuilds the province name list in the same order, and opens the province picker. A false status
 * does nothing.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddTepersonProvinceLoadListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonProvinceLoadListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        ProvinceBean provinceBean = (ProvinceBean) arg;
        if (provinceBean.status) {
            AddTepersonActivity.getProvinceNameList(activity).clear();
            AddTepersonActivity.getProvinceDataList(activity).clear();
            AddTepersonActivity.getProvinceDataList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean xzqy : AddTepersonActivity.getProvinceDataList(activity)) {
                AddTepersonActivity.getProvinceNameList(activity).add(xzqy.name);
            }
            // There is no empty check here, so an empty result opens the picker with a zero-length
            // array instead of showing a toast.
            String[] provinceNames = new String[AddTepersonActivity.getProvinceNameList(activity).size()];
            AddTepersonActivity.getProvinceNameList(activity).toArray(provinceNames);
            activity.showProvincePicker(provinceNames);
        }
    }
}
