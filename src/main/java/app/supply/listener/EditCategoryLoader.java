/*
 * Fills the edit-supply screen's package type list and its label list from a successful
 * FruitTypeBean response, then passes the labels to the activity's static showPackagePicker; a
 * false status leaves everything as it was.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class EditCategoryLoader extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditCategoryLoader(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean bean = (FruitTypeBean) response;
        if (bean.status) {
            EditSupplyActivity.getPackageTypeNames(activity).clear();
            EditSupplyActivity.getPackageTypeList(activity).clear();
            EditSupplyActivity.getPackageTypeList(activity).addAll(bean.data);
            // Labels keep list order, so EditCategorySelectListener can map picker position i back
            // to package type item i.
            for (FruitTypeBean.DataBean item : EditSupplyActivity.getPackageTypeList(activity)) {
                EditSupplyActivity.getPackageTypeNames(activity).add(item.label);
            }
            EditSupplyActivity.showPackagePicker(activity, EditSupplyActivity.getPackageTypeNames(activity).toArray(new String[EditSupplyActivity.getPackageTypeNames(activity).size()]));
        }
    }
}
