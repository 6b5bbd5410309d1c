/*
 * Text watcher that, after its field changes, blanks the county, town and village texts and codes,
 * so no lower level keeps a choice made under a previous city.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 市变化，清空县、乡镇、村庄
 */
public class AddShopPartialResetWatcher extends MyTextWatcher {
    public final AddShopActivity activity;

    public AddShopPartialResetWatcher(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each level clears both its shown text and its stored code, keeping the two in step.
        AddShopActivity.getCountyText(activity).setText("");
        AddShopActivity.setCountyCode(activity, "");
        AddShopActivity.getTownText(activity).setText("");
        AddShopActivity.setTownCode(activity, "");
        AddShopActivity.getVillageText(activity).setText("");
        AddShopActivity.setVillageCode(activity, "");
    }
}
