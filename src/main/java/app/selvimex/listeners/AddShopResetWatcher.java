/*
 * Text watcher that, after its field changes, blanks every lower address level, city, county, town
 * and village, clearing both the shown text and the stored code of each.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 地址变化时清空水果店地址
 */
public class AddShopResetWatcher extends MyTextWatcher {
    public final AddShopActivity activity;

    public AddShopResetWatcher(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Clearing runs from city down to village; the province code and text are not touched
        // here.
        AddShopActivity.getCityText(activity).setText("");
        AddShopActivity.setCityCode(activity, "");
        AddShopActivity.getCountyText(activity).setText("");
        AddShopActivity.setCountyCode(activity, "");
        AddShopActivity.getTownText(activity).setText("");
        AddShopActivity.setTownCode(activity, "");
        AddShopActivity.getVillageText(activity).setText("");
        AddShopActivity.setVillageCode(activity, "");
    }
}
