/*
 * Handles a pick from the county picker by reading the entry at the chosen position in the
 * activity's county list, saving its id as the county code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 选择区县后的回调(单选框)
 */
public class AddShopDistrictPickListener extends PopItemListener {
    public final AddShopActivity activity;

    public AddShopDistrictPickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The position only maps to the right id while the county list still holds the entries
        // whose names were offered.
        AddShopActivity.setCountyCode(activity, AddShopActivity.getCounties(activity).get(index).id);
        AddShopActivity.getCountyText(activity).setText(item);
    }
}
