/*
 * Text watcher for the shop edit screen. After each edit of the watched field, it blanks the
 * village text and the village code stored on the activity.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopClearLastWatcher extends MyTextWatcher {
    public final EditShopActivity activity;

    public EditShopClearLastWatcher(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditShopActivity.getVillageText(activity).setText("");
        EditShopActivity.setVillageCode(activity,"");
    }
}
