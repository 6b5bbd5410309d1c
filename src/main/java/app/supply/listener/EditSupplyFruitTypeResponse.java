/*
 * Fills EditSupplyActivity's fruit-type list and names from a fruit-type response and opens the
 * type picker. EditSupplySecondTypeSelect then reads the fruit-type list by the chosen index.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class EditSupplyFruitTypeResponse extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSupplyFruitTypeResponse(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean fruitTypeBean = (FruitTypeBean) response;
        // A false status leaves the lists unchanged and opens no picker.
        if (fruitTypeBean.status) {
            EditSupplyActivity.getFruitTypeNames(activity).clear();
            EditSupplyActivity.getFruitTypeList(activity).clear();
            EditSupplyActivity.getFruitTypeList(activity).addAll(fruitTypeBean.data);
            // Labels are copied in list order, keeping picker indexes aligned with the fruit-type
            // list.
            for (FruitTypeBean.DataBean dataBean : EditSupplyActivity.getFruitTypeList(activity)) {
                EditSupplyActivity.getFruitTypeNames(activity).add(dataBean.label);
            }
            EditSupplyActivity.showTypePicker(activity, EditSupplyActivity.getFruitTypeNames(activity).toArray(new String[EditSupplyActivity.getFruitTypeNames(activity).size()]));
        }
    }
}
