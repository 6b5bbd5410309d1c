/*
 * Loads the spec choices for the edit-supply screen from the specList inside a successful KindBean
 * response, rebuilding both the spec list and its labels, then opens the spec picker or shows a
 * toast when no specs came back.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class EditSpecLoader extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSpecLoader(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean bean = (KindBean) response;
        if (bean.status) {
            EditSupplyActivity.getSpecNames(activity).clear();
            EditSupplyActivity.getSpecList(activity).clear();
            EditSupplyActivity.getSpecList(activity).addAll(bean.data.specList);
            // Labels are appended in list order, so picker position i refers to spec item i when
            // EditSpecSelectListener reads it.
            for (KindBean.DataBean.SpecListBean item : EditSupplyActivity.getSpecList(activity)) {
                EditSupplyActivity.getSpecNames(activity).add(item.label);
            }
            if (EditSupplyActivity.getSpecNames(activity).size() != 0 && EditSupplyActivity.getSpecNames(activity) != null) {
                EditSupplyActivity.showSpecPicker(activity, EditSupplyActivity.getSpecNames(activity).toArray(new String[EditSupplyActivity.getSpecNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关规格数据!");
            }
        }
    }
}
