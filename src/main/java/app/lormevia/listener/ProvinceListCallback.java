/*
 * Handles the province-list response for LormeviaListActivity. On a true status it rebuilds the
 * province beans and the parallel list of their names, then opens the province picker.
 * ProvincePopListener maps a picked position back into the bean list.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class ProvinceListCallback extends OkGoListener {
    public final LormeviaListActivity activity;

    public ProvinceListCallback(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a ProvinceBean response. A false status changes nothing.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            //清空省份名数据
            LormeviaListActivity.getProvinceNames(activity).clear();
            LormeviaListActivity.getProvinces(activity).clear();
            LormeviaListActivity.getProvinces(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : LormeviaListActivity.getProvinces(activity)) {
                LormeviaListActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // Unlike the other area callbacks, there is no empty check here, so a successful empty
            // response opens the picker with a zero-length array.
            LormeviaListActivity.callShowProvincePicker(activity, LormeviaListActivity.getProvinceNames(activity).toArray(new String[LormeviaListActivity.getProvinceNames(activity).size()]));
        }
    }
}
