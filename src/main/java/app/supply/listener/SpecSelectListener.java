/*
 * Applies a choice from the spec picker. The position indexes the spec items filled by
 * SpecListListener, and that item's label is stored as the spec id. The picked text is shown in
 * the spec field.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class SpecSelectListener extends PopItemListener {

    public final AddSupplyActivity activity;

    public SpecSelectListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        AddSupplyActivity.setSpecId(activity, AddSupplyActivity.getSpecItems(activity).get(position).label);
        AddSupplyActivity.getSpecText(activity).setText(content);
    }
}
