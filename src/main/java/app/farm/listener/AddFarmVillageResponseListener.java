/*
 * Handles the village list answer for AddFarmActivity. On success it replaces villageList and
 * villageNames with the answer, kept in the same order, and opens the village picker with the
 * names. A failed status leaves everything unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the village lists of the add-farm screen and opens the village picker; an empty answer
 * shows a notice.
 */
public class AddFarmVillageResponseListener extends OkGoListener {
    public final AddFarmActivity activity;

    public AddFarmVillageResponseListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            activity.villageNames.clear();
            activity.villageList.clear();
            activity.villageList.addAll(bean.data);
            // Names are added in villageList order, so a picker position indexes villageList
            // directly; AddFarmCitySelectListener reads the id there to set selectedCode.
            for (ProvinceBean.DataBean item : activity.villageList) {
                activity.villageNames.add(item.name);
            }
            // An empty answer leaves both lists cleared and shows a toast instead of opening an
            // empty picker.
            if (activity.villageNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePicker(activity.villageNames.toArray(new String[activity.villageNames.size()]));
            }
        }
    }
}
