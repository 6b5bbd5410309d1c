/*
 * Applies a choice from the variety picker. The position indexes the variety items filled by
 * VarietyListListener to get the variety id, and the picked label is shown in the kind text field.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class VarietySelectListener extends PopItemListener {

    public final AddSupplyActivity activity;

    public VarietySelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddSupplyActivity.setVarietyId(activity, AddSupplyActivity.getVarietyItems(activity).get(position).value);
        AddSupplyActivity.getKindText(activity).setText(content);
    }
}
