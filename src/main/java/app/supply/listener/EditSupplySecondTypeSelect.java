/*
 * Stores the value of the picked fruit type and shows its label on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplySecondTypeSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplySecondTypeSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // Indexes the fruit-type list, which EditSupplyFruitTypeResponse fills in the same order
        // as the picker names.
        EditSupplyActivity.setFruitType(activity, EditSupplyActivity.getFruitTypeList(activity).get(options1).value);
        EditSupplyActivity.getTypeText(activity).setText(item);
    }
}
