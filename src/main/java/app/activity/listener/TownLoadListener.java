/*
 * Handles the town list reply for EditMessageActivity's address picker. With a true status it
 * refills the town list and a parallel name list. It then shows a toast if no names came back, or
 * opens the town popup with them. A false status changes nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class TownLoadListener extends OkGoListener {
    public final EditMessageActivity activity;

    public TownLoadListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {

        ProvinceBean provinceBean = (ProvinceBean) outcome;
        if (provinceBean.status) {
            // Clearing both lists first makes each load replace the old entries rather than extend
            // them.
            EditMessageActivity.getTownNames(activity).clear();
            EditMessageActivity.getTowns(activity).clear();
            EditMessageActivity.getTowns(activity).addAll(provinceBean.data);
            // Names follow list order, so a popup position is also the index into getTowns.
            for (ProvinceBean.DataBean id : EditMessageActivity.getTowns(activity)) {
                EditMessageActivity.getTownNames(activity).add(id.name);
            }

            if (EditMessageActivity.getTownNames(activity).size() == 0 || EditMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPopup(EditMessageActivity.getTownNames(activity).toArray(new String[EditMessageActivity.getTownNames(activity).size()]));
            }
        }
    }


}
