package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

/**
 * Maps a picker index back to its kind item and stores that item's value as the package type id.
 */
public class AddSupplyFruitTypeSelect extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddSupplyFruitTypeSelect(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 must be a valid index into the kind items as last loaded; a reload between
        // showing the picker and selecting would shift it.
        AddSupplyActivity.setPackageTypeId(activity, AddSupplyActivity.getKindItems(activity).get(options1).value);
        AddSupplyActivity.getPackageText(activity).setText(item);
    }
}
