/*
 * Text watcher for the shop edit screen. After each edit of the watched field, it clears the town
 * and village selections, blanking both the displayed text and the stored code of each.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopClearPartialWatcher extends MyTextWatcher {
    public final EditShopActivity activity;

    public EditShopClearPartialWatcher(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditShopActivity.getTownText(activity).setText("");
        EditShopActivity.setTownCode(activity,"");

        EditShopActivity.getVillageText(activity).setText("");
        EditShopActivity.setVillageCode(activity,"");
    }
}
