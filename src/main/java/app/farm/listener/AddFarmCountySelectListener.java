package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * City picked (showCityPicker): its id becomes countyCode, the parent id of the county request.
 */
public class AddFarmCountySelectListener extends PopItemListener {
    public final AddFarmActivity activity;

    public AddFarmCountySelectListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes cityList, which AddFarmCityResponseListener fills in the same order as
        // the names shown in the picker.
        activity.countyCode = activity.cityList.get(position).id;
        activity.cityView.setText(text);
    }
}
