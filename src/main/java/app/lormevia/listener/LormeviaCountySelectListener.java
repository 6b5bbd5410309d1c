/*
 * Applies a county picked from the picker. The position indexes LormeviaActivity's counties list,
 * which is filled in the same order as the names shown. The id of that bean becomes both the
 * county id and the area id, and reload refetches the list for that area.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class LormeviaCountySelectListener extends PopItemListener {
    public final LormeviaActivity activity;

    public LormeviaCountySelectListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        LormeviaActivity.setCountyId(activity,((ProvinceBean.DataBean) LormeviaActivity.getCounties(activity).get(position)).id);
        LormeviaActivity.getCountyView(activity).setText(value);
        LormeviaActivity.setAreaId(activity,LormeviaActivity.getCountyId(activity));
        activity.reload();
    }
}
