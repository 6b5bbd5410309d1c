package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

/**
 * The city id is stored through setCityId, and the title goes into the city text.
 */
public class AddCitySelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddCitySelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        // The position indexes getCityItems(activity), which AddCityLoader filled.
        AddSupplyActivity.setCityId(activity, AddSupplyActivity.getCityItems(activity).get(position).id);
        AddSupplyActivity.getCityText(activity).setText(title);
    }
}
