/*
 * Fills EditSupplyActivity's variety list and names from a KindBean response, reading the entries
 * under data.varietyList. It then opens the variety picker, or shows a toast when there are none.
 * EditSupplyVarietySelect maps the chosen index back to the list.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class EditSupplyVarietyResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyVarietyResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean kindListBean = (KindBean) response;
        // On a false status the lists are not touched and nothing is shown.
        if (kindListBean.status) {
            EditSupplyActivity.getVarietyNames(activity).clear();
            EditSupplyActivity.getVarietyList(activity).clear();
            EditSupplyActivity.getVarietyList(activity).addAll(kindListBean.data.varietyList);
            // Labels follow item order, so picker index i refers to variety entry i.
            for (KindBean.DataBean.VarietyListBean varietyListBean : EditSupplyActivity.getVarietyList(activity)) {
                EditSupplyActivity.getVarietyNames(activity).add(varietyListBean.label);
            }
            if (EditSupplyActivity.getVarietyNames(activity).size() == 0 || EditSupplyActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关品种数据!");
            } else {
                EditSupplyActivity.showVarietyPicker(activity, EditSupplyActivity.getVarietyNames(activity).toArray(new String[EditSupplyActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
