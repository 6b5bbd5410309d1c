/*
 * Handles the county list answer for AddFarmActivity. On success it replaces countyList and
 * countyNames with the answer, kept in the same order, and opens the county picker with the names.
 * A failed status leaves everything unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the county lists of the add-farm screen and opens the county picker; an empty answer shows
 * a notice.
 */
public class AddFarmCountyResponseListener extends OkGoListener {
    public final AddFarmActivity activity;

    public AddFarmCountyResponseListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            activity.countyNames.clear();
            activity.countyList.clear();
            activity.countyList.addAll(bean.data);
            // Names are added in countyList order, so a picker position indexes countyList
            // directly; AddFarmTownshipSelectListener reads the id there to set townCode.
            for (ProvinceBean.DataBean item : activity.countyList) {
                activity.countyNames.add(item.name);
            }
            // An empty answer leaves both lists cleared and shows a toast instead of opening an
            // empty picker.
            if (activity.countyNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyPicker(activity.countyNames.toArray(new String[activity.countyNames.size()]));
            }
        }
    }
}
