/*
 * Applies a province picked from the picker. The position indexes LormeviaActivity's provinces
 * list, which is built in the same order as the names shown. The id of that bean becomes both the
 * province id and the area id, and reload refetches the list for that area.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class LormeviaProvinceSelectListener extends PopItemListener {
    public final LormeviaActivity activity;

    public LormeviaProvinceSelectListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        LormeviaActivity.setProvinceId(activity,((ProvinceBean.DataBean) LormeviaActivity.getProvinces(activity).get(position)).id);
        LormeviaActivity.getProvinceView(activity).setText(value);
        LormeviaActivity.setAreaId(activity,LormeviaActivity.getProvinceId(activity));
        activity.reload();
    }
}
