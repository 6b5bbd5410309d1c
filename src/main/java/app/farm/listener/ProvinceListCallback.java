/*
 * Rebuilds the edit-farm screen's province data and names from a response and passes the names to
 * showProvincePopup. A response with a false status changes nothing.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the province lists of the edit-farm screen and opens the province popup.
 */
public class ProvinceListCallback extends OkGoListener {
    public final EditFarmActivity activity;

    public ProvinceListCallback(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // 名称与数据同序填充，弹窗的位置即数据的下标
            activity.provinceNames.clear();
            // Clearing first means each response replaces the lists instead of extending them.
            activity.provinceBeans.clear();
            activity.provinceBeans.addAll(bean.data);
            for (ProvinceBean.DataBean item : activity.provinceBeans) {
                activity.provinceNames.add(item.name);
            }
            // The array is sized to the name list, so it holds exactly the names in list order;
            // when there are no provinces it is empty.
            activity.showProvincePopup(activity.provinceNames.toArray(new String[activity.provinceNames.size()]));
        }
    }
}
