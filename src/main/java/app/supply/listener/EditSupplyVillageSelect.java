/*
 * Stores the id of the picked village and shows its name on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyVillageSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyVillageSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 indexes the village list, which is built in the same order as the picker's
        // names.
        EditSupplyActivity.setVillageId(activity, EditSupplyActivity.getVillageList(activity).get(options1).id);
        EditSupplyActivity.getVillageText(activity).setText(item);
    }
}
