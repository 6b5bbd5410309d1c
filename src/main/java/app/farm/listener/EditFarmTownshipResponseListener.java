/*
 * Handles the town list answer for EditFarmActivity. On success it replaces townBeans and
 * townNames with the answer, kept in the same order, and opens the town popup with the names. A
 * failed status leaves everything unchanged.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the town lists of the edit-farm screen and opens the town popup; an empty answer shows a
 * notice.
 */
public class EditFarmTownshipResponseListener extends OkGoListener {
    public final EditFarmActivity activity;

    public EditFarmTownshipResponseListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            activity.townNames.clear();
            activity.townBeans.clear();
            activity.townBeans.addAll(bean.data);
            // Names are added in townBeans order, so a popup position can index townBeans
            // directly.
            for (ProvinceBean.DataBean item : activity.townBeans) {
                activity.townNames.add(item.name);
            }
            // An empty answer leaves both lists cleared and shows a toast instead of opening an
            // empty popup.
            if (activity.townNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPopup(activity.townNames.toArray(new String[activity.townNames.size()]));
            }
        }
    }
}
