/*
 * Applies a village picked from the picker. The position indexes LormeviaActivity's villages list,
 * which is filled in the same order as the names shown. The id of that bean becomes both the
 * village id and the area id, and reload refetches the list for that area.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class LormeviaVillageSelectListener extends PopItemListener {
    public final LormeviaActivity activity;

    public LormeviaVillageSelectListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        LormeviaActivity.setVillageId(activity,((ProvinceBean.DataBean) LormeviaActivity.getVillages(activity).get(position)).id);
        LormeviaActivity.getVillageView(activity).setText(value);
        LormeviaActivity.setAreaId(activity,LormeviaActivity.getVillageId(activity));
        activity.reload();
    }
}
