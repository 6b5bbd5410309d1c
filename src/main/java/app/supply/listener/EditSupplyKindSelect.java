/*
 * Stores the value of the picked ZlType entry as the kind and shows its label.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSupplyKindSelect extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSupplyKindSelect(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int options1, String item) {
        // options1 is used as an index into getZlTypeList, so that list must still match the
        // picker's names.
        EditSupplyActivity.setKind(activity, EditSupplyActivity.getZlTypeList(activity).get(options1).value);
        EditSupplyActivity.getZlTypeText(activity).setText(item);
    }
}
