/*
 * Handles the spec list response. On a true status it replaces the activity's spec items with the
 * response's spec list and builds a label list in the same order. It then shows a toast if there
 * are no labels, or opens the spec picker with them. SpecSelectListener later indexes these same
 * items by the picked position.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class SpecListListener extends OkGoListener {

    public final AddSupplyActivity activity;

    public SpecListListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        KindBean bean = (KindBean) s;
        if (bean.status) {
            // Clearing both lists first makes each response replace the previous one. Because
            // labels are added in item order, the positions in the two lists match.
            AddSupplyActivity.getSpecNames(activity).clear();
            AddSupplyActivity.getSpecItems(activity).clear();
            AddSupplyActivity.getSpecItems(activity).addAll(bean.data.specList);
            for (KindBean.DataBean.SpecListBean dataBean : AddSupplyActivity.getSpecItems(activity)) {
                AddSupplyActivity.getSpecNames(activity).add(dataBean.label);
            }
            // An empty label list gives a toast instead of an empty picker.
            if (AddSupplyActivity.getSpecNames(activity).size() == 0 || AddSupplyActivity.getSpecNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关规格数据!");
            } else {
                activity.showSpecPicker(AddSupplyActivity.getSpecNames(activity).toArray(new String[AddSupplyActivity.getSpecNames(activity).size()]));
            }
        }
    }
}
