/*
 * Stores the id of the picked city and shows its name on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyCitySelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyCitySelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 indexes the city list, which is in the same order as the names given to the
        // picker.
        EditSupplyActivity.setCityId(activity, EditSupplyActivity.getCityList(activity).get(options1).id);
        EditSupplyActivity.getCityText(activity).setText(item);
    }
}
