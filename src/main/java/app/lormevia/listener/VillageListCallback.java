/*
 * Handles the village-list response for LormeviaListActivity. On a true status it rebuilds the
 * village beans and the parallel list of their names, then opens the village picker, or shows a
 * toast when the list is empty. The names follow bean order, so VillagePopListener can map a
 * picked position back to a village bean.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class VillageListCallback extends OkGoListener {
    public final LormeviaListActivity activity;

    public VillageListCallback(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a ProvinceBean response. A false status leaves both lists and the
        // screen unchanged.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            LormeviaListActivity.getVillageNames(activity).clear();
            //拿到数据
            LormeviaListActivity.getVillages(activity).clear();
            LormeviaListActivity.getVillages(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : LormeviaListActivity.getVillages(activity)) {
                LormeviaListActivity.getVillageNames(activity).add(dataBean.name);
            }
            if (LormeviaListActivity.getVillageNames(activity).size() != 0 && LormeviaListActivity.getVillageNames(activity) != null) {
                // The array is sized from the names. For example, six villages give six entries,
                // index-aligned with the beans.
                LormeviaListActivity.callShowVillagePicker(activity, LormeviaListActivity.getVillageNames(activity).toArray(new String[LormeviaListActivity.getVillageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }
}
