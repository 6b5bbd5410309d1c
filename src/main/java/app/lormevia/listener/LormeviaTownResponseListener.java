/*
 * Handles the town-list reply for LormeviaActivity. On a true status it refills the town beans and
 * a name list in matching order, then opens the town picker with those names. A false status
 * changes nothing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class LormeviaTownResponseListener extends OkGoListener{
    public final LormeviaActivity activity;

    public LormeviaTownResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            LormeviaActivity.getTownNames(activity).clear();
            // Clearing both lists first keeps them aligned by index, which
            // LormeviaTownSelectListener needs to map a picked position back to a town bean.
            LormeviaActivity.getTowns(activity).clear();
            LormeviaActivity.getTowns(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) LormeviaActivity.getTowns(activity)){
                LormeviaActivity.getTownNames(activity).add(data.name);
            }
            // An empty reply shows a fixed toast and returns before any picker opens.
            if (LormeviaActivity.getTownNames(activity).size()==0||LormeviaActivity.getTownNames(activity)==null){
                ToastUtils.show(activity,"\u6682\u65e0\u76f8\u5173\u4e61\u9547\u6570\u636e!");
                return;
            }
            activity.showTownPicker((String[]) LormeviaActivity.getTownNames(activity).toArray(new String[LormeviaActivity.getTownNames(activity).size()]));
        }
    }
}
