/*
 * Takes the province list returned by the server, rebuilds the activity's province entries and a
 * names list made from them in the same order, and opens the province picker with those names. The
 * matching order lets the province pick listener turn a selected index back into a province id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 省份列表响应回调（解析省份，填充选择列表，弹出省份选择单选框）
 */
public class AddShopSecondTypeResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopSecondTypeResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status changes nothing and opens no picker.
        if (provinceBean.status) {
            AddShopActivity.getProvinceNames(activity).clear();
            AddShopActivity.getProvinces(activity).clear();
            AddShopActivity.getProvinces(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : AddShopActivity.getProvinces(activity)) {
                AddShopActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // Unlike the city and lower levels, there is no empty check here, so an empty list is
            // passed to showProvincePicker as an empty array.
            activity.showProvincePicker(AddShopActivity.getProvinceNames(activity).toArray(new String[AddShopActivity.getProvinceNames(activity).size()]));
        }
    }
}
