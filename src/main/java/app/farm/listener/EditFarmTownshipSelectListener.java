/*
 * Handles a pick in the edit screen's county popup. The position indexes countyBeans, whose id
 * becomes countyCode, so the popup names must be in countyBeans order. The picked name is shown in
 * countyView.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * County picked (showCountyPopup): stores its code and shows its name.
 */
public class EditFarmTownshipSelectListener extends PopItemListener {
    public final EditFarmActivity activity;

    public EditFarmTownshipSelectListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        activity.countyCode = activity.countyBeans.get(position).id;
        activity.countyView.setText(text);
    }
}
