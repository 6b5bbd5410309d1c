/*
 * On a province pick, stores the id of the province-list entry at the picked position as the sale
 * place id, then shows the picked name. Position 2 maps to the third province from the last load.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

public class AddSellProvincePickListener extends PopItemListener {

    public final AddSellActivity activity;

    public AddSellProvincePickListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddSellActivity.setSalePlaceId(activity, AddSellActivity.getProvinces(activity).get(position).id);
        AddSellActivity.getProvinceText(activity).setText(selectedItem);
    }
}
