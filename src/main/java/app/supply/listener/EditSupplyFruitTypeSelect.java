package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Stores the chosen fruit type id, looked up by the picker index in the fruit type list.
 */
public class EditSupplyFruitTypeSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyFruitTypeSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 indexes the fruit type list, which must stay in the same order as the names
        // shown in the picker.
        EditSupplyActivity.setStoreType(activity, EditSupplyActivity.getFruitTypeList(activity).get(options1).value);
        EditSupplyActivity.getFruitTypeText(activity).setText(item);
    }
}
