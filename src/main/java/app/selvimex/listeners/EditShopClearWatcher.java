/*
 * Text watcher for the shop edit screen. After each edit of the watched field, it clears the
 * county, town and village levels of the area selection.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopClearWatcher extends MyTextWatcher {
    public final EditShopActivity activity;

    public EditShopClearWatcher(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text and code are cleared as a pair, so no level keeps a code while its name shows
        // blank.
        EditShopActivity.getCountyText(activity).setText("");
        EditShopActivity.setCountyCode(activity,"");

        EditShopActivity.getTownText(activity).setText("");
        EditShopActivity.setTownCode(activity,"");

        EditShopActivity.getVillageText(activity).setText("");
        EditShopActivity.setVillageCode(activity,"");
    }
}
