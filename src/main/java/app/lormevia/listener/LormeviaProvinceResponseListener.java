/*
 * Handles the province-list reply for LormeviaActivity. On a true status it refills the province
 * beans and a name list in matching order, then opens the province picker. There is no empty check
 * here, so an empty reply still opens the picker with a zero-length array.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class LormeviaProvinceResponseListener extends OkGoListener {
    public final LormeviaActivity activity;

    public LormeviaProvinceResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            // Both lists are cleared together so that a picked position maps back to the right
            // bean in LormeviaProvinceSelectListener.
            LormeviaActivity.getProvinceNames(activity).clear();
            LormeviaActivity.getProvinces(activity).clear();
            LormeviaActivity.getProvinces(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) LormeviaActivity.getProvinces(activity)){
                LormeviaActivity.getProvinceNames(activity).add(data.name);
            }
            activity.showProvincePicker((String[]) LormeviaActivity.getProvinceNames(activity).toArray(new String[LormeviaActivity.getProvinceNames(activity).size()]));
        }
    }
}
