/*
 * Picker callback that takes the id of the province item at the chosen position, stores it through
 * setProvinceId, and shows the chosen title in the province text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddProvinceSelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddProvinceSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        AddSupplyActivity.setProvinceId(activity, AddSupplyActivity.getProvinceItems(activity).get(position).id);
        AddSupplyActivity.getProvinceText(activity).setText(title);
    }
}
