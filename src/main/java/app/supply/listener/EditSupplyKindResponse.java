/*
 * Fills EditSupplyActivity's ZlType list and names from a fruit-type response and opens the kind
 * picker; EditSupplyKindSelect maps the chosen index back into that list.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class EditSupplyKindResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyKindResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean fruitTypeBean = (FruitTypeBean) response;
        // On a false status nothing is cleared or shown.
        if (fruitTypeBean.status) {
            EditSupplyActivity.getZlTypeNames(activity).clear();
            EditSupplyActivity.getZlTypeList(activity).clear();
            EditSupplyActivity.getZlTypeList(activity).addAll(fruitTypeBean.data);
            // Each label is added in the same order as its item, so picker index i and list entry
            // i stay paired.
            for (FruitTypeBean.DataBean dataBean : EditSupplyActivity.getZlTypeList(activity)) {
                EditSupplyActivity.getZlTypeNames(activity).add(dataBean.label);
            }
            EditSupplyActivity.showKindPicker(activity, EditSupplyActivity.getZlTypeNames(activity).toArray(new String[EditSupplyActivity.getZlTypeNames(activity).size()]));
        }
    }
}
