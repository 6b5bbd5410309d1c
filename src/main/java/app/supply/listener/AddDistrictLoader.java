/*
 * Handles the county level of the address chain: a successful ProvinceBean response replaces the
 * county items and names, then opens the county picker, or shows a toast when the list came back
 * empty.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDistrictLoader extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddDistrictLoader(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            AddSupplyActivity.getCountyNames(activity).clear();
            AddSupplyActivity.getCountyItems(activity).clear();
            AddSupplyActivity.getCountyItems(activity).addAll(bean.data);
            // Each name sits at the same index as its item, which AddDistrictSelectListener relies
            // on to turn a picker position into a county id.
            for (ProvinceBean.DataBean item : AddSupplyActivity.getCountyItems(activity)) {
                AddSupplyActivity.getCountyNames(activity).add(item.name);
            }
            if (AddSupplyActivity.getCountyNames(activity).size() != 0 && AddSupplyActivity.getCountyNames(activity) != null) {
                activity.showCountyPicker(AddSupplyActivity.getCountyNames(activity).toArray(new String[AddSupplyActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
