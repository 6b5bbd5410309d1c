/*
 * Text watcher that, after its field changes, blanks the city, county and town texts and their ids
 * on the shop list screen.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

/**
 * 地址发生变化，清空地址字段
 */
public class SelviMexFieldResetWatcher extends MyTextWatcher {
    public final SelviMexActivity activity;

    public SelviMexFieldResetWatcher(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text and id are cleared together for each level so that a blank field never keeps an old
        // id.
        SelviMexActivity.getCityText(activity).setText("");
        SelviMexActivity.setCityId(activity, "");
        SelviMexActivity.getCountryText(activity).setText("");
        SelviMexActivity.setCountyId(activity, "");
        SelviMexActivity.getTownText(activity).setText("");
        SelviMexActivity.setTownId(activity, "");
    }
}
