/*
 * Handles the variety list response. On a true status it replaces the activity's variety items
 * with the response's variety list and builds a label list in the same order. It then shows a
 * toast if the list is empty, or opens the variety picker otherwise. VarietySelectListener maps a
 * picked position back through these items.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class VarietyListListener extends OkGoListener {

    public final AddSupplyActivity activity;

    public VarietyListListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        KindBean bean = (KindBean) s;
        if (bean.status) {
            // Both lists are emptied first so that a new response replaces the old entries instead
            // of appending to them.
            AddSupplyActivity.getVarietyNames(activity).clear();
            AddSupplyActivity.getVarietyItems(activity).clear();
            AddSupplyActivity.getVarietyItems(activity).addAll(bean.data.varietyList);
            for (KindBean.DataBean.VarietyListBean dataBean : AddSupplyActivity.getVarietyItems(activity)) {
                AddSupplyActivity.getVarietyNames(activity).add(dataBean.label);
            }
            // With zero labels a toast is shown and no picker opens. A false status does neither.
            if (AddSupplyActivity.getVarietyNames(activity).size() == 0 || AddSupplyActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关品种数据!");
            } else {
                activity.showVarietyPicker(AddSupplyActivity.getVarietyNames(activity).toArray(new String[AddSupplyActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
