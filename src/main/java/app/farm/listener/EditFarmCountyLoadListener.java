/*
 * Handles a county lookup for the edit-farm screen by rebuilding the activity's county beans and
 * names from the response and then opening the county popup. A false status does nothing.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the county lists of the edit-farm screen and opens the county popup; an empty answer shows
 * a notice.
 */
public class EditFarmCountyLoadListener extends OkGoListener {
    public final EditFarmActivity activity;

    public EditFarmCountyLoadListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // Both lists are cleared and refilled in the same order, so index i in the popup names
            // the bean at countyBeans index i, and a pick can be mapped back to its bean by
            // position.
            activity.countyNames.clear();
            activity.countyBeans.clear();
            activity.countyBeans.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.countyBeans) {
                activity.countyNames.add(item.name);
            }
            if (activity.countyNames.size() == 0) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                // The popup receives a fresh String array copied from the names, sized to the
                // list.
                activity.showCountyPopup(activity.countyNames.toArray(new String[activity.countyNames.size()]));
            }
        }
    }
}
