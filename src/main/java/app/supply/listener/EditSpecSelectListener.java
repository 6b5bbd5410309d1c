/*
 * Picker callback that stores the label, not an id, of the spec item at the chosen position
 * through setSpec, and shows the chosen title in the spec text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditSpecSelectListener extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditSpecSelectListener(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        EditSupplyActivity.setSpec(activity, EditSupplyActivity.getSpecList(activity).get(position).label);
        EditSupplyActivity.getSpecText(activity).setText(title);
    }
}
