package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * Town picked (showTownPicker): its id becomes villageCode, the parent id of the village request.
 */
public class AddFarmVillageSelectListener extends PopItemListener {
    public final AddFarmActivity activity;

    public AddFarmVillageSelectListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes townList, so the popup must have been filled from that same list, in
        // the same order.
        activity.villageCode = activity.townList.get(position).id;
        activity.townView.setText(text);
    }
}
