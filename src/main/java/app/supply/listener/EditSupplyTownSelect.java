/*
 * Stores the id of the picked town and shows its name on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyTownSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyTownSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 indexes the town list, so that list must be in the order the picker names were
        // built.
        EditSupplyActivity.setTownId(activity, EditSupplyActivity.getTownList(activity).get(options1).id);
        EditSupplyActivity.getTownText(activity).setText(item);
    }
}
