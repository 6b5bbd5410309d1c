/*
 * Handles a pick from the city picker by looking up the chosen position in the activity's city
 * list, saving that entry's id as the city code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 选择城市后的回调(单选框)
 */
public class AddShopCityPickListener extends PopItemListener {
    public final AddShopActivity activity;

    public AddShopCityPickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The index is read against the city list, so that list must still match the names given
        // to the picker.
        AddShopActivity.setCityCode(activity, AddShopActivity.getCities(activity).get(index).id);
        AddShopActivity.getCityText(activity).setText(item);
    }
}
