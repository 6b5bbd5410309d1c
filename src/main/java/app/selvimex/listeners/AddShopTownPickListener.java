/*
 * Handles a pick from the town picker by reading the entry at the chosen position in the
 * activity's town list, saving its id as the town code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 选择乡镇后的回调(单选框)
 */
public class AddShopTownPickListener extends PopItemListener {
    public final AddShopActivity activity;

    public AddShopTownPickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The position is valid only while the town list still holds the entries whose names were
        // offered.
        AddShopActivity.setTownCode(activity, AddShopActivity.getTowns(activity).get(index).id);
        AddShopActivity.getTownText(activity).setText(item);
    }
}
