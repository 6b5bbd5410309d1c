/*
 * On a successful FruitTypeBean response, replaces the edit-supply screen's store type list and
 * its label list, then opens the store type picker through the activity's static
 * showStoreTypePicker; a false status leaves both lists and the picker untouched.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

/**
 * Fills the storage-method picker from FruitTypeBean labels. Picker position i maps to item i.
 */
public class EditTypeLoader extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditTypeLoader(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean bean = (FruitTypeBean) response;
        if (bean.status) {
            // Both lists are emptied first, so a repeated response replaces the earlier entries
            // instead of showing them twice.
            EditSupplyActivity.getStoreTypeNames(activity).clear();
            EditSupplyActivity.getStoreTypeList(activity).clear();
            EditSupplyActivity.getStoreTypeList(activity).addAll(bean.data);
            for (FruitTypeBean.DataBean item : EditSupplyActivity.getStoreTypeList(activity)) {
                EditSupplyActivity.getStoreTypeNames(activity).add(item.label);
            }
            EditSupplyActivity.showStoreTypePicker(activity, EditSupplyActivity.getStoreTypeNames(activity).toArray(new String[EditSupplyActivity.getStoreTypeNames(activity).size()]));
        }
    }
}
