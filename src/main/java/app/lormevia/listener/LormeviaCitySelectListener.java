/*
 * Applies a city picked from the picker. The position indexes LormeviaActivity's cities list,
 * which is filled in the same order as the names shown. The id of that bean becomes both the city
 * id and the area id, and reload then refetches the list for that area.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class LormeviaCitySelectListener extends PopItemListener {
    public final LormeviaActivity activity;

    public LormeviaCitySelectListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        LormeviaActivity.setCityId(activity,((ProvinceBean.DataBean) LormeviaActivity.getCities(activity).get(position)).id);
        LormeviaActivity.getCityView(activity).setText(value);
        LormeviaActivity.setAreaId(activity,LormeviaActivity.getCityId(activity));
        activity.reload();
    }
}
