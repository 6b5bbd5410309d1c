/*
 * Handles the village list response. On a true status it stores the response data in the
 * activity's town items and derives the town names from each item's name, in order. It then opens
 * the village picker with those names, or shows a toast when there are none. VillageSelectListener
 * reads the same town items by the picked position.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class VillageListListener extends OkGoListener {

    public final AddSupplyActivity activity;

    public VillageListListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean bean = (ProvinceBean) s;
        if (bean.status) {
            // Clearing both lists first means each response replaces the previous list rather than
            // extending it.
            AddSupplyActivity.getTownNames(activity).clear();
            AddSupplyActivity.getTownItems(activity).clear();
            AddSupplyActivity.getTownItems(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : AddSupplyActivity.getTownItems(activity)) {
                AddSupplyActivity.getTownNames(activity).add(dataBean.name);
            }
            // An empty result shows a toast; the picker opens only when there is at least one
            // name.
            if (AddSupplyActivity.getTownNames(activity).size() == 0 || AddSupplyActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePicker(AddSupplyActivity.getTownNames(activity).toArray(new String[AddSupplyActivity.getTownNames(activity).size()]));
            }
        }
    }
}
