/*
 * Handles a pick from the village picker by reading the entry at the chosen position in the
 * activity's village list, saving its id as the village code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 选择村庄后的回调(单选框)
 */
public class AddShopVillagePickListener extends PopItemListener {
    public final AddShopActivity activity;

    public AddShopVillagePickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The index is valid only while the village list matches the names the picker was shown.
        AddShopActivity.setVillageCode(activity, AddShopActivity.getVillages(activity).get(index).id);
        AddShopActivity.getVillageText(activity).setText(item);
    }
}
