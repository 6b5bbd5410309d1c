package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * County picked (showCountyPicker): its id becomes townCode, the parent id of the town request.
 */
public class AddFarmTownshipSelectListener extends PopItemListener {
    public final AddFarmActivity activity;

    public AddFarmTownshipSelectListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes countyList, which AddFarmCountyResponseListener fills in the same order
        // as the names.
        activity.townCode = activity.countyList.get(position).id;
        activity.countyView.setText(text);
    }
}
