/*
 * Handles the county list reply for EditMessageActivity's address picker. With a true status it
 * refills the county list and a parallel name list. It then shows a toast if no names came back,
 * or opens the county popup with them. A false status leaves everything untouched.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DistrictLoadListener extends OkGoListener {
    public final EditMessageActivity activity;

    public DistrictLoadListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {

        ProvinceBean provinceBean = (ProvinceBean) outcome;
        if (provinceBean.status) {
            // Clearing both lists first makes each load replace the old entries rather than extend
            // them.
            EditMessageActivity.getCountyNames(activity).clear();
            EditMessageActivity.getCounties(activity).clear();//列表
            EditMessageActivity.getCounties(activity).addAll(provinceBean.data);

            // Names are added in list order, so a popup position is also the index into
            // getCounties.
            for (ProvinceBean.DataBean id : EditMessageActivity.getCounties(activity)) {
                EditMessageActivity.getCountyNames(activity).add(id.name);
            }
            if (EditMessageActivity.getCountyNames(activity).size() == 0 || EditMessageActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyPopup(EditMessageActivity.getCountyNames(activity).toArray(new String[EditMessageActivity.getCountyNames(activity).size()]));
            }
        }
    }


}
