/*
 * Handles the city-list reply for LormeviaActivity. On a true status it refills the city beans and
 * a name list in the same order, then opens the city picker with those names. A false status
 * changes nothing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class LormeviaCityResponseListener extends OkGoListener{
    public final LormeviaActivity activity;

    public LormeviaCityResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            LormeviaActivity.getCityNames(activity).clear();
            // Clearing both lists first keeps them the same length and order, which
            // LormeviaCitySelectListener relies on when it turns a picked position back into a
            // bean.
            LormeviaActivity.getCities(activity).clear();
            LormeviaActivity.getCities(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) LormeviaActivity.getCities(activity)){
                LormeviaActivity.getCityNames(activity).add(data.name);
            }
            // An empty reply shows a fixed toast and returns before any picker opens.
            if (LormeviaActivity.getCityNames(activity).size()==0||LormeviaActivity.getCityNames(activity)==null){
                ToastUtils.show(activity,"\u6682\u65e0\u76f8\u5173\u57ce\u5e02\u6570\u636e!");
                return;
            }
            activity.showCityPicker((String[]) LormeviaActivity.getCityNames(activity).toArray(new String[LormeviaActivity.getCityNames(activity).size()]));
        }
    }
}
