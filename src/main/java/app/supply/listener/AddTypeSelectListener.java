/*
 * Picker callback that reads the value of the fruit type item at the chosen position, from the
 * list AddCategoryLoader fills, stores it through setTotalType, and shows the title in the type
 * text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddTypeSelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddTypeSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        AddSupplyActivity.setTotalType(activity, AddSupplyActivity.getFruitTypeItems(activity).get(position).value);
        AddSupplyActivity.getTypeText(activity).setText(title);
    }
}
