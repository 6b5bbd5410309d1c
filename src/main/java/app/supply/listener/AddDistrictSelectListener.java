package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

/**
 * Stores the id of the chosen county and writes its title into the county text.
 */
public class AddDistrictSelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddDistrictSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        // The position indexes getCountyItems(activity), which AddDistrictLoader filled.
        AddSupplyActivity.setCountyId(activity, AddSupplyActivity.getCountyItems(activity).get(position).id);
        AddSupplyActivity.getCountyText(activity).setText(title);
    }
}
