/*
 * Picker callback that stores the value of the type item at the chosen position as the store type
 * id, and shows the chosen title in the store type text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddCategorySelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddCategorySelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        AddSupplyActivity.setStoreTypeId(activity, AddSupplyActivity.getTypeItems(activity).get(position).value);
        AddSupplyActivity.getStoreTypeText(activity).setText(title);
    }
}
