/*
 * Stores the value of the picked variety and shows its label on EditSupplyActivity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyVarietySelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyVarietySelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // The picker index is applied to the activity's variety list, which must keep the order
        // its names were shown in.
        EditSupplyActivity.setVariety(activity, EditSupplyActivity.getVarietyList(activity).get(options1).value);
        EditSupplyActivity.getVarietyText(activity).setText(item);
    }
}
