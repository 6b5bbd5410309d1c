/*
 * Fills AddSupplyActivity's kind items and kind names from a fruit-type response and opens the
 * package picker with those names; AddSupplyFruitTypeSelect later maps the chosen index back to
 * the kind items.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AddSupplyFruitTypeResponse extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddSupplyFruitTypeResponse(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean fruitTypeBean = (FruitTypeBean) response;
        // On a false status nothing is cleared and no picker opens, so the previous lists stay.
        if (fruitTypeBean.status) {
            AddSupplyActivity.getKindNames(activity).clear();
            AddSupplyActivity.getKindItems(activity).clear();
            AddSupplyActivity.getKindItems(activity).addAll(fruitTypeBean.data);
            // Names are built from the items in order, so picker index i points to kind item i.
            for (FruitTypeBean.DataBean dataBean : AddSupplyActivity.getKindItems(activity)) {
                AddSupplyActivity.getKindNames(activity).add(dataBean.label);
            }
            activity.showPackagePicker(AddSupplyActivity.getKindNames(activity).toArray(new String[AddSupplyActivity.getKindNames(activity).size()]));
        }
    }
}
