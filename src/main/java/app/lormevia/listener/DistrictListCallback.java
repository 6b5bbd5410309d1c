/*
 * Handles the county-list response for LormeviaListActivity. On a true status it replaces the
 * county beans and the parallel list of their names, then opens the county picker, or shows a
 * toast when the list is empty. The names follow bean order, so DistrictPopListener can turn a
 * picked position back into a county bean.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictListCallback extends OkGoListener {
    public final LormeviaListActivity activity;

    public DistrictListCallback(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a ProvinceBean response. A false status changes nothing and shows no
        // message.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            LormeviaListActivity.getCountyNames(activity).clear();
            //拿到数据
            LormeviaListActivity.getCounties(activity).clear();
            LormeviaListActivity.getCounties(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : LormeviaListActivity.getCounties(activity)) {
                LormeviaListActivity.getCountyNames(activity).add(dataBean.name);
            }
            if (LormeviaListActivity.getCountyNames(activity).size() != 0 && LormeviaListActivity.getCountyNames(activity) != null) {
                // The array length equals the number of names. For example, five counties give
                // five entries, where index 2 names the bean at index 2.
                LormeviaListActivity.callShowCountyPicker(activity, LormeviaListActivity.getCountyNames(activity).toArray(new String[LormeviaListActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
