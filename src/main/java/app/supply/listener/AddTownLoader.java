/*
 * Fills the town level: a successful ProvinceBean response replaces the town items and names, then
 * opens the town picker, or shows a toast if no towns came back; a false status does nothing.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddTownLoader extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddTownLoader(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            AddSupplyActivity.getTownNames(activity).clear();
            AddSupplyActivity.getTownItems(activity).clear();
            AddSupplyActivity.getTownItems(activity).addAll(bean.data);
            // Keeping names in item order lets AddTownSelectListener look up the town id by picker
            // position.
            for (ProvinceBean.DataBean item : AddSupplyActivity.getTownItems(activity)) {
                AddSupplyActivity.getTownNames(activity).add(item.name);
            }
            if (AddSupplyActivity.getTownNames(activity).size() != 0 && AddSupplyActivity.getTownNames(activity) != null) {
                activity.showTownPicker(AddSupplyActivity.getTownNames(activity).toArray(new String[AddSupplyActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
