/*
 * Handles the village-list reply for LormeviaActivity. On a true status it refills the village
 * beans and a name list in matching order, then opens the village picker with those names. A false
 * status leaves everything unchanged.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class LormeviaVillageResponseListener extends OkGoListener{
    public final LormeviaActivity activity;

    public LormeviaVillageResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            LormeviaActivity.getVillageNames(activity).clear();
            // Clearing both lists first keeps them aligned by index, which
            // LormeviaVillageSelectListener relies on when it maps a picked position back to a
            // village bean.
            LormeviaActivity.getVillages(activity).clear();
            LormeviaActivity.getVillages(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) LormeviaActivity.getVillages(activity)){
                LormeviaActivity.getVillageNames(activity).add(data.name);
            }
            // An empty reply shows a fixed toast and returns, so the picker never opens with
            // nothing to choose.
            if (LormeviaActivity.getVillageNames(activity).size()==0||LormeviaActivity.getVillageNames(activity)==null){
                ToastUtils.show(activity,"\u6682\u65e0\u76f8\u5173\u6751\u5e84\u6570\u636e!");
                return;
            }
            activity.showVillagePicker((String[]) LormeviaActivity.getVillageNames(activity).toArray(new String[LormeviaActivity.getVillageNames(activity).size()]));
        }
    }
}
