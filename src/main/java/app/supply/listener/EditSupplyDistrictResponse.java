/*
 * Loads the county choices for EditSupplyActivity. The response replaces the county list and
 * names, then a county picker opens, or a toast appears when none came back.
 * EditSupplyDistrictSelect reads the county list by the picked index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditSupplyDistrictResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyDistrictResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // On a false status the lists are left as they were and nothing is shown.
        if (provinceBean.status) {
            EditSupplyActivity.getCountyNames(activity).clear();
            EditSupplyActivity.getCountyList(activity).clear();
            EditSupplyActivity.getCountyList(activity).addAll(provinceBean.data);
            // Names are added in list order, so picker index i matches county list entry i.
            for (ProvinceBean.DataBean dataBean : EditSupplyActivity.getCountyList(activity)) {
                EditSupplyActivity.getCountyNames(activity).add(dataBean.name);
            }
            if (EditSupplyActivity.getCountyNames(activity).size() == 0 || EditSupplyActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                EditSupplyActivity.showCountyPicker(activity, EditSupplyActivity.getCountyNames(activity).toArray(new String[EditSupplyActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
