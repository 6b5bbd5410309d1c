/*
 * Handles the village lookup reply for the farm edit screen. It copies the returned villages into
 * the activity's bean list and a parallel name list. It then shows a notice when there are no
 * villages, or opens the village popup with the names.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the village lists of the edit-farm screen and opens the village popup; an empty answer
 * shows a notice.
 */
public class EditFarmVillageResponseListener extends OkGoListener {
    public final EditFarmActivity activity;

    public EditFarmVillageResponseListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        // A reply with a false status is ignored, so both lists keep their earlier contents and no
        // popup appears.
        if (bean.status) {
            activity.villageNames.clear();
            activity.villageBeans.clear();
            activity.villageBeans.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.villageBeans) {
                activity.villageNames.add(item.name);
            }
            if (activity.villageNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePopup(activity.villageNames.toArray(new String[activity.villageNames.size()]));
            }
        }
    }
}
