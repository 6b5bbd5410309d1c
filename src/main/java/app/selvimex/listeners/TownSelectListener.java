/*
 * When a town is picked, stores the id of the bean at the chosen index as the town code and shows
 * the chosen name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class TownSelectListener extends PopItemListener {
    public final EditShopActivity activity;

    public TownSelectListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        // The index matches because the dialog was built from the town list in the same order.
        EditShopActivity.setTownCode(activity, EditShopActivity.getTownList(activity).get(index).id);
        EditShopActivity.getTownText(activity).setText(text);
    }
}
