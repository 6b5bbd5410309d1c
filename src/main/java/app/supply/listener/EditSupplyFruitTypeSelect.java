package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

/**
 * Stores the chosen storage method, looked up by the picker index in the storage-method list.
 */
public class EditSupplyFruitTypeSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyFruitTypeSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 indexes the storage-method list, which must stay in the same order as the names
        // shown in the picker.
        EditSupplyActivity.setStoreType(activity, EditSupplyActivity.getStoreTypeList(activity).get(options1).value);
        EditSupplyActivity.getFruitTypeText(activity).setText(item);
    }
}
