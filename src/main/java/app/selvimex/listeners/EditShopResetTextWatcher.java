/*
 * Text watcher for the shop edit screen. After each edit of the watched field, it clears every
 * area level below the province: the city, county, town and village text and codes.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopResetTextWatcher extends MyTextWatcher {
    public final EditShopActivity activity;

    public EditShopResetTextWatcher(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each level's text and code are reset together, so no stored code refers to a name that
        // is no longer shown.
        EditShopActivity.getCityText(activity).setText("");
        EditShopActivity.setCityCode(activity,"");

        EditShopActivity.getCountyText(activity).setText("");
        EditShopActivity.setCountyCode(activity,"");

        EditShopActivity.getTownText(activity).setText("");
        EditShopActivity.setTownCode(activity,"");

        EditShopActivity.getVillageText(activity).setText("");
        EditShopActivity.setVillageCode(activity,"");
    }
}
