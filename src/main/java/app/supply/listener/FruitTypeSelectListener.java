/*
 * Applies a choice from the fruit-type picker. The picked position indexes the category items
 * filled by FruitTypeListListener to get the kind id; for example, position 2 takes the value of
 * the third item. The picked label is then shown in the fruit type text.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class FruitTypeSelectListener extends PopItemListener {

    public final AddSupplyActivity activity;

    public FruitTypeSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddSupplyActivity.setKindId(activity, AddSupplyActivity.getCategoryItems(activity).get(position).value);
        AddSupplyActivity.getFruitTypeText(activity).setText(content);
    }
}
