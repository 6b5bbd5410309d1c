/*
 * Handles the town list answer for AddFarmActivity. On success it replaces townList and townNames
 * with the answer, kept in the same order, and opens the town picker with the names. A failed
 * status leaves everything unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the town lists of the add-farm screen and opens the town picker; an empty answer shows a
 * notice.
 */
public class AddFarmTownshipResponseListener extends OkGoListener {
    public final AddFarmActivity activity;

    public AddFarmTownshipResponseListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            activity.townNames.clear();
            activity.townList.clear();
            activity.townList.addAll(bean.data);
            // Names are added in townList order, so a picker position indexes townList directly;
            // AddFarmVillageSelectListener reads the id there to set villageCode.
            for (ProvinceBean.DataBean item : activity.townList) {
                activity.townNames.add(item.name);
            }
            // An empty answer leaves both lists cleared and shows a toast instead of opening an
            // empty picker.
            if (activity.townNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPicker(activity.townNames.toArray(new String[activity.townNames.size()]));
            }
        }
    }
}
