/*
 * Takes the city list returned by the server and rebuilds two shared lists on the activity: the
 * city entries and a names list built from them in the same order. It then opens the city picker
 * with those names, or shows a toast when there are none. The pick listener relies on that shared
 * order to map a picked index back to a city id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 城市列表响应回调（解析城市，填充选择列表，弹出城市选择单选框）
 */
public class AddShopCityResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopCityResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A reply with false status leaves both lists and the screen unchanged.
        if (provinceBean.status) {
            // Both lists are cleared before refilling, so entries from an earlier province never
            // mix with the new ones.
            AddShopActivity.getCityNames(activity).clear();
            AddShopActivity.getCities(activity).clear();
            AddShopActivity.getCities(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : AddShopActivity.getCities(activity)) {
                AddShopActivity.getCityNames(activity).add(dataBean.name);
            }
            // The size check is evaluated first, so it alone decides between the toast and the
            // picker.
            if (AddShopActivity.getCityNames(activity).size() == 0 || AddShopActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                activity.showCityPicker(AddShopActivity.getCityNames(activity).toArray(new String[AddShopActivity.getCityNames(activity).size()]));
            }
        }
    }
}
