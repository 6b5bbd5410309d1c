/*
 * Stores the id of the picked county and shows its name on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyDistrictSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyDistrictSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // The picker index is used directly on the county list, so that list must not change order
        // between showing the picker and picking.
        EditSupplyActivity.setCountyId(activity, EditSupplyActivity.getCountyList(activity).get(options1).id);
        EditSupplyActivity.getCountyText(activity).setText(item);
    }
}
