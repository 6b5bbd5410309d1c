/*
 * Loads the village choices for EditSupplyActivity. The response replaces the village list and
 * names, then opens the village picker, or a toast appears when none came back.
 * EditSupplyVillageSelect reads the village list by the picked index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditSupplyVillageResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyVillageResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            // Both lists are cleared first, so a later response replaces the previous set rather
            // than extending it.
            EditSupplyActivity.getVillageNames(activity).clear();
            EditSupplyActivity.getVillageList(activity).clear();
            EditSupplyActivity.getVillageList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditSupplyActivity.getVillageList(activity)) {
                EditSupplyActivity.getVillageNames(activity).add(dataBean.name);
            }
            // An empty result shows a toast rather than an empty picker.
            if (EditSupplyActivity.getVillageNames(activity).size() == 0 || EditSupplyActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                EditSupplyActivity.showVillagePicker(activity, EditSupplyActivity.getVillageNames(activity).toArray(new String[EditSupplyActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
