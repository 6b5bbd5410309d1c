/*
 * Takes the province list returned by the server, rebuilds the shop list screen's province entries
 * and a names list made from them in the same order, and opens the province picker with those
 * names. The shared order lets a picked index be mapped back to a province entry.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 地区列表响应回调（解析地区，填充选择列表，弹出地区选择单选框）
 */
public class SelviMexRegionResponseListener extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexRegionResponseListener(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status changes nothing and opens no picker.
        if (provinceBean.status) {
            SelviMexActivity.getProvinceNames(activity).clear();
            SelviMexActivity.getProvinces(activity).clear();
            SelviMexActivity.getProvinces(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : SelviMexActivity.getProvinces(activity)) {
                SelviMexActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // There is no empty check here, so an empty list reaches showProvincePicker as an
            // empty array.
            activity.showProvincePicker(SelviMexActivity.getProvinceNames(activity).toArray(new String[SelviMexActivity.getProvinceNames(activity).size()]));
        }
    }
}
