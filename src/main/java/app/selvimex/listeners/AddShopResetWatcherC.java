/*
 * Text watcher that, after its field changes, blanks the town and village texts and codes so they
 * cannot refer to an earlier county.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 区县变化，清空乡镇、村庄
 */
public class AddShopResetWatcherC extends MyTextWatcher {
    public final AddShopActivity activity;

    public AddShopResetWatcherC(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The county itself is kept; only the levels below it are reset.
        AddShopActivity.getTownText(activity).setText("");
        AddShopActivity.setTownCode(activity, "");
        AddShopActivity.getVillageText(activity).setText("");
        AddShopActivity.setVillageCode(activity, "");
    }
}
