/*
 * Handles the province list answer for AddFarmActivity. On success it replaces provinceList and
 * provinceNames and opens the province picker with the names. A failed status leaves everything
 * unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the province lists of the add-farm screen and opens the province picker.
 */
public class AddFarmProvinceResponseListener extends OkGoListener {
    public final AddFarmActivity activity;

    public AddFarmProvinceResponseListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // 名称与数据同序填充，弹窗的位置即数据的下标
            activity.provinceNames.clear();
            activity.provinceList.clear();
            // provinceList is what AddFarmProvinceSelectListener reads by position to set
            // cityCode.
            activity.provinceList.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.provinceList) {
                activity.provinceNames.add(item.name);
            }
            // Unlike the lower levels there is no empty check, so an empty answer opens the picker
            // with no entries.
            activity.showProvincePicker(activity.provinceNames.toArray(new String[activity.provinceNames.size()]));
        }
    }
}
