/*
 * Runs when the county list request for the shop form returns. On a successful status it rebuilds
 * the county bean list and the parallel name list, then opens the county dialog, or shows a toast
 * when the list is empty.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CountyResponseListener extends OkGoListener {
    public final EditShopActivity activity;

    public CountyResponseListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        ProvinceBean provinceBean = (ProvinceBean) responseMessage;
        if (provinceBean.status) {
            // Clearing both lists first means each response replaces the previous counties and
            // keeps name i paired with bean i for CountySelectListener.
            EditShopActivity.getCountyNames(activity).clear();
            EditShopActivity.getCountyList(activity).clear();
            EditShopActivity.getCountyList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean county : EditShopActivity.getCountyList(activity)) {
                EditShopActivity.getCountyNames(activity).add(county.name);
            }
            // A non-empty list opens the dialog, and an empty one falls through to the toast.
            if (EditShopActivity.getCountyNames(activity).size() != 0 && EditShopActivity.getCountyNames(activity) != null) {
                activity.showCountyDialog(EditShopActivity.getCountyNames(activity).toArray(new String[EditShopActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
