/*
 * When a city is picked in the dialog, stores the id of the bean at the chosen index as the city
 * code and shows the chosen name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class CitySelectListener extends PopItemListener {
    public final EditShopActivity activity;

    public CitySelectListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        // The index is only meaningful because the dialog was built from the city list in the same
        // order.
        EditShopActivity.setCityCode(activity, EditShopActivity.getCityList(activity).get(index).id);
        EditShopActivity.getCityText(activity).setText(text);
    }
}
