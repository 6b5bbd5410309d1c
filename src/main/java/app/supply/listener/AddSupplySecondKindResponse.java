/*
 * Fills AddSupplyActivity's type items and type names from a fruit-type response and opens the
 * storage picker with the names.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AddSupplySecondKindResponse extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddSupplySecondKindResponse(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean fruitTypeBean = ((FruitTypeBean) response);
        // A false status leaves both lists and the screen unchanged.
        if (fruitTypeBean.status) {
            AddSupplyActivity.getTypeNames(activity).clear();
            // Both lists are cleared before the refill so repeated requests do not stack duplicate
            // entries. Names are rebuilt in item order, which keeps picker indexes aligned with
            // the type items.
            AddSupplyActivity.getTypeItems(activity).clear();
            AddSupplyActivity.getTypeItems(activity).addAll(fruitTypeBean.data);
            for (FruitTypeBean.DataBean dataBean : AddSupplyActivity.getTypeItems(activity)) {
                AddSupplyActivity.getTypeNames(activity).add(dataBean.label);
            }
            activity.showStoragePicker(AddSupplyActivity.getTypeNames(activity).toArray(new String[AddSupplyActivity.getTypeNames(activity).size()]));
        }
    }
}
