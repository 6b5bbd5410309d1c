/*
 * Picker callback that stores the value of the package type item at the chosen position through
 * setPackageType and shows the chosen title in the pack text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditCategorySelectListener extends PopItemListener {
    public final EditSupplyActivity activity;

    public EditCategorySelectListener(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String title) {
        EditSupplyActivity.setPackageType(activity, EditSupplyActivity.getPackageTypeList(activity).get(position).value);
        EditSupplyActivity.getPackText(activity).setText(title);
    }
}
