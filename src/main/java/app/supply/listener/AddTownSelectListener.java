/*
 * Picker callback that stores the id of the town item at the chosen position through setTownId and
 * shows the chosen title in the town text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;

public class AddTownSelectListener extends PopItemListener {
    public final AddSupplyActivity activity;

    public AddTownSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        AddSupplyActivity.setTownId(activity, AddSupplyActivity.getTownItems(activity).get(position).id);
        AddSupplyActivity.getTownText(activity).setText(title);
    }
}
