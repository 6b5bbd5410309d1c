/*
 * Applies a town picked from the picker. The position indexes LormeviaActivity's towns list, which
 * is filled in the same order as the names shown. The id of that bean becomes both the town id and
 * the area id, and reload refetches the list for that area.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class LormeviaTownSelectListener extends PopItemListener {
    public final LormeviaActivity activity;

    public LormeviaTownSelectListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        LormeviaActivity.setTownId(activity,((ProvinceBean.DataBean) LormeviaActivity.getTowns(activity).get(position)).id);
        LormeviaActivity.getTownView(activity).setText(value);
        LormeviaActivity.setAreaId(activity,LormeviaActivity.getTownId(activity));
        activity.reload();
    }
}
