/*
 * Text watcher that, after its field changes, blanks the village text and village code.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 乡镇变化，清空村庄
 */
public class AddShopResetWatcherD extends MyTextWatcher {
    public final AddShopActivity activity;

    public AddShopResetWatcherD(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text and code are cleared together so a blank field never carries an old code.
        AddShopActivity.getVillageText(activity).setText("");
        AddShopActivity.setVillageCode(activity, "");
    }
}
