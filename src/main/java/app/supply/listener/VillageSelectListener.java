/*
 * Applies a choice from the village picker. The position indexes the town items filled by
 * VillageListListener, and that item's id becomes the village id. The picked text is shown in the
 * village field.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class VillageSelectListener extends PopItemListener {

    public final AddSupplyActivity activity;

    public VillageSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddSupplyActivity.setVillageId(activity, AddSupplyActivity.getTownItems(activity).get(position).id);
        AddSupplyActivity.getVillageText(activity).setText(content);
    }
}
