/*
 * Handles the fruit-type list response. On a true status it rebuilds the activity's category items
 * and category names from the response data and opens the kind picker with the names. Both lists
 * share positions, which FruitTypeSelectListener relies on to map a picked index back to an item.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class FruitTypeListListener extends OkGoListener {

    public final AddSupplyActivity activity;

    public FruitTypeListListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        FruitTypeBean bean = (FruitTypeBean) s;
        // On a false status nothing is changed and no picker opens.
        if (bean.status) {
            // Both lists are cleared before refilling so a repeated request replaces the entries
            // instead of appending. Names are added in item order, so index i means the same entry
            // in both lists.
            AddSupplyActivity.getCategoryNames(activity).clear();
            AddSupplyActivity.getCategoryItems(activity).clear();
            AddSupplyActivity.getCategoryItems(activity).addAll(bean.data);
            for (FruitTypeBean.DataBean dataBean : AddSupplyActivity.getCategoryItems(activity)) {
                AddSupplyActivity.getCategoryNames(activity).add(dataBean.label);
            }
            AddSupplyActivity.openKindPicker(activity, AddSupplyActivity.getCategoryNames(activity).toArray(new String[AddSupplyActivity.getCategoryNames(activity).size()]));
        }
    }
}
