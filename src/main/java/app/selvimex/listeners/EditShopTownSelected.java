/*
 * Picker callback for the shop edit screen that stores the chosen village: its id comes from the
 * village list at the picked position, and its name becomes the displayed text.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopTownSelected extends PopItemListener {
    public final EditShopActivity activity;

    public EditShopTownSelected(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String data) {
        EditShopActivity.setVillageCode(activity,EditShopActivity.getVillageList(activity).get(position).id);
        EditShopActivity.getVillageText(activity).setText(data);
    }
}
