/*
 * Handles a pick from the province picker by reading the entry at the chosen position in the
 * activity's province list, saving its id as the province code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 选择地区后的回调(单选框)
 */
public class AddShopSecondPickListener extends PopItemListener {
    public final AddShopActivity activity;

    public AddShopSecondPickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The index maps to an id only while the province list matches the names offered to the
        // picker.
        AddShopActivity.setProvinceCode(activity, AddShopActivity.getProvinces(activity).get(index).id);
        AddShopActivity.getProvinceText(activity).setText(item);
    }
}
