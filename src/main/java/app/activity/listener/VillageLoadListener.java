/*
 * Handles the village list reply for EditMessageActivity's address picker. With a true status it
 * refills the village list and a parallel name list. It then shows a toast if no names came back,
 * or opens the village popup with them. A false status changes nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class VillageLoadListener extends OkGoListener {
    public final EditMessageActivity activity;

    public VillageLoadListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {

        ProvinceBean provinceBean = (ProvinceBean) outcome;
        if (provinceBean.status) {
            // Clearing both lists first makes each load replace the old entries rather than extend
            // them.
            EditMessageActivity.getVillageNames(activity).clear();
            EditMessageActivity.getVillages(activity).clear();
            EditMessageActivity.getVillages(activity).addAll(provinceBean.data);
            // Names follow list order, so a popup position is also the index into getVillages.
            for (ProvinceBean.DataBean id : EditMessageActivity.getVillages(activity)) {
                EditMessageActivity.getVillageNames(activity).add(id.name);
            }
            if (EditMessageActivity.getVillageNames(activity).size() == 0 || EditMessageActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePopup(EditMessageActivity.getVillageNames(activity).toArray(new String[EditMessageActivity.getVillageNames(activity).size()]));
            }
        }
    }

}
