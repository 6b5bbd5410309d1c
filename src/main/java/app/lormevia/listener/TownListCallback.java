/*
 * Handles the town-list response for LormeviaListActivity. On a true status it rebuilds the town
 * beans and the parallel list of their names, then opens the town picker, or shows a toast when
 * the list is empty. TownPopListener turns the picked position back into a town bean.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class TownListCallback extends OkGoListener {
    public final LormeviaListActivity activity;

    public TownListCallback(LormeviaListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object s) {
        // The cast assumes a ProvinceBean response, the same shape used for every area level. A
        // false status changes nothing.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            LormeviaListActivity.getTownNames(activity).clear();
            //拿到数据
            LormeviaListActivity.getTowns(activity).clear();
            LormeviaListActivity.getTowns(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : LormeviaListActivity.getTowns(activity)) {
                LormeviaListActivity.getTownNames(activity).add(dataBean.name);
            }
            if (LormeviaListActivity.getTownNames(activity).size() != 0 && LormeviaListActivity.getTownNames(activity) != null) {
                // The array keeps bean order. For example, two towns give a two-element array.
                LormeviaListActivity.callShowTownPicker(activity, LormeviaListActivity.getTownNames(activity).toArray(new String[LormeviaListActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
