/*
 * Loads the town choices for EditSupplyActivity. The response replaces the town list and names,
 * then opens the town picker, or shows a toast when no towns came back. EditSupplyTownSelect reads
 * the town list by the chosen index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditSupplyTownResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyTownResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // With a false status the old lists stay and nothing is shown.
        if (provinceBean.status) {
            EditSupplyActivity.getTownNames(activity).clear();
            EditSupplyActivity.getTownList(activity).clear();
            EditSupplyActivity.getTownList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : EditSupplyActivity.getTownList(activity)) {
                EditSupplyActivity.getTownNames(activity).add(dataBean.name);
            }
            // An empty town list gives a toast in place of the picker.
            if (EditSupplyActivity.getTownNames(activity).size() == 0 || EditSupplyActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                EditSupplyActivity.showTownPicker(activity, EditSupplyActivity.getTownNames(activity).toArray(new String[EditSupplyActivity.getTownNames(activity).size()]));
            }
        }
    }
}
