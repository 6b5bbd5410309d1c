/*
 * Records the picked city on the edit-farm screen: its id goes to cityCode and its text to the
 * city view.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * City picked: stores its code and shows its name.
 */
public class EditFarmCitySelectListener extends PopItemListener {
    public final EditFarmActivity activity;

    public EditFarmCitySelectListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes cityBeans directly, which holds only while the names shown in the popup
        // were built from cityBeans in the same order.
        activity.cityCode = activity.cityBeans.get(position).id;
        activity.cityView.setText(text);
    }
}
