/*
 * Stores the id of the picked province and shows its name on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyProvinceSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyProvinceSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // The id comes from the province list at the picker index, so the list and the picker must
        // hold the same order.
        EditSupplyActivity.setProvinceId(activity, EditSupplyActivity.getProvinceList(activity).get(options1).id);
        EditSupplyActivity.getProvinceText(activity).setText(item);
    }
}
