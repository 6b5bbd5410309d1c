/*
 * Handles a pick in the edit screen's village popup. The position indexes villageBeans, whose id
 * becomes villageCode, so the popup names must be in villageBeans order. The picked name is shown
 * in villageView.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * Village picked (showVillagePopup): stores its code and shows its name.
 */
public class EditFarmCitySelectListener2 extends PopItemListener {
    public final EditFarmActivity activity;

    public EditFarmCitySelectListener2(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        activity.villageCode = activity.villageBeans.get(position).id;
        activity.villageView.setText(text);
    }
}
