/*
 * Turns a successful FruitTypeBean response into the add-supply screen's fruit type items and
 * their labels, then opens the type picker with those labels; a false status changes nothing.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AddCategoryLoader extends OkGoListener {
    public final AddSupplyActivity activity;

    public AddCategoryLoader(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean bean = (FruitTypeBean) response;
        if (bean.status) {
            AddSupplyActivity.getFruitTypeNames(activity).clear();
            AddSupplyActivity.getFruitTypeItems(activity).clear();
            AddSupplyActivity.getFruitTypeItems(activity).addAll(bean.data);
            // Labels are added in item order, so picker position i names item i, which
            // AddTypeSelectListener later reads back by that position.
            for (FruitTypeBean.DataBean item : AddSupplyActivity.getFruitTypeItems(activity)) {
                AddSupplyActivity.getFruitTypeNames(activity).add(item.label);
            }
            activity.showTypePicker(AddSupplyActivity.getFruitTypeNames(activity).toArray(new String[AddSupplyActivity.getFruitTypeNames(activity).size()]));
        }
    }
}
