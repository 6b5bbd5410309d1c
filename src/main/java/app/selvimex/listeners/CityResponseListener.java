/*
 * Runs when the city list request for the shop form returns. On a successful status it rebuilds
 * the activity's city bean list and the parallel name list, then opens the city dialog with the
 * names, or shows a toast when none came back.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CityResponseListener extends OkGoListener {
    public final EditShopActivity activity;

    public CityResponseListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        ProvinceBean provinceBean = (ProvinceBean) responseMessage;
        // A false status leaves the lists and the screen unchanged.
        if (provinceBean.status) {
            // Both lists are emptied before filling, so name i stays paired with bean i;
            // CitySelectListener reads the city id by that index.
            EditShopActivity.getCityNames(activity).clear();
            EditShopActivity.getCityList(activity).clear();
            EditShopActivity.getCityList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean city : EditShopActivity.getCityList(activity)) {
                EditShopActivity.getCityNames(activity).add(city.name);
            }
            if (EditShopActivity.getCityNames(activity).size() == 0 || EditShopActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                activity.showCityDialog(EditShopActivity.getCityNames(activity).toArray(new String[EditShopActivity.getCityNames(activity).size()]));
            }
        }
    }
}
