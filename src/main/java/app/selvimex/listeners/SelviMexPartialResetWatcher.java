/*
 * Text watcher that, after its field changes, blanks the county and town texts and their ids on
 * the shop list screen.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

/**
 * 城市发生变化，清空子级地址字段
 */
public class SelviMexPartialResetWatcher extends MyTextWatcher {
    public final SelviMexActivity activity;

    public SelviMexPartialResetWatcher(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The city is kept; only the levels below it are reset.
        SelviMexActivity.getCountryText(activity).setText("");
        SelviMexActivity.setCountyId(activity, "");
        SelviMexActivity.getTownText(activity).setText("");
        SelviMexActivity.setTownId(activity, "");
    }
}
