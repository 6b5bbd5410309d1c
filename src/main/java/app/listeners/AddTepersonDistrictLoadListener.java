/*
 * Handles a region response for the add-person screen and feeds the county picker. A false status
 * does nothing, and an empty result shows a toast saying no district data is available.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the town data list and the county name list from the response and opens the picker through
 * showCountyPicker.
 */
public class AddTepersonDistrictLoadListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonDistrictLoadListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        ProvinceBean bean = (ProvinceBean) arg;
        if (bean.status) {
            // Clearing both lists first keeps a repeated request from appending to old entries. It
            // also keeps county name i paired with town data entry i, so a pick listener can map
            // the picked index back to an entry and its id.
            AddTepersonActivity.getCountyNameList(activity).clear();
            AddTepersonActivity.getTownDataList(activity).clear();
            AddTepersonActivity.getTownDataList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean xzqy : AddTepersonActivity.getTownDataList(activity)) {
                AddTepersonActivity.getCountyNameList(activity).add(xzqy.name);
            }
            if (AddTepersonActivity.getCountyNameList(activity).size() != 0
                    && AddTepersonActivity.getCountyNameList(activity) != null) {
                String[] countyNames = new String[AddTepersonActivity.getCountyNameList(activity).size()];
                AddTepersonActivity.getCountyNameList(activity).toArray(countyNames);
                activity.showCountyPicker(countyNames);
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
