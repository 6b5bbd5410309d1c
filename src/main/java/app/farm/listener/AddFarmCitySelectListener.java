package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * Village picked (showVillagePicker): its id becomes selectedCode, the area id that submitForm
 * prefers.
 */
public class AddFarmCitySelectListener extends PopItemListener {
    public final AddFarmActivity activity;

    public AddFarmCitySelectListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes villageList. This holds because AddFarmVillageResponseListener fills
        // the names and the data in the same order.
        activity.selectedCode = activity.villageList.get(position).id;
        activity.villageView.setText(text);
    }
}
