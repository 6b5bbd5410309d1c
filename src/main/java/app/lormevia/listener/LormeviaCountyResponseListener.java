/*
 * Handles the county-list reply for LormeviaActivity. On a true status it refills the county beans
 * and a name list in the same order, then opens the county picker with those names. A false status
 * changes nothing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class LormeviaCountyResponseListener extends OkGoListener{
    public final LormeviaActivity activity;

    public LormeviaCountyResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            LormeviaActivity.getCountyNames(activity).clear();
            // Clearing both lists first keeps them the same length and order, which
            // LormeviaCountySelectListener relies on when it maps a picked position back to a
            // bean.
            LormeviaActivity.getCounties(activity).clear();
            LormeviaActivity.getCounties(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) LormeviaActivity.getCounties(activity)){
                LormeviaActivity.getCountyNames(activity).add(data.name);
            }
            // An empty reply shows a fixed toast and returns before any picker opens.
            if (LormeviaActivity.getCountyNames(activity).size()==0||LormeviaActivity.getCountyNames(activity)==null){
                ToastUtils.show(activity,"\u6682\u65e0\u76f8\u5173\u533a\u53bf\u6570\u636e!");
                return;
            }
            activity.showCountyPicker((String[]) LormeviaActivity.getCountyNames(activity).toArray(new String[LormeviaActivity.getCountyNames(activity).size()]));
        }
    }
}
