/*
 * Text watcher that, after its field changes, blanks the town text and town id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

/**
 * 区发生变化，清空子级地址字段
 */
public class SelviMexInnerResetWatcher extends MyTextWatcher {
    public final SelviMexActivity activity;

    public SelviMexInnerResetWatcher(SelviMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Only the town is cleared; city and county stay as chosen.
        SelviMexActivity.getTownText(activity).setText("");
        SelviMexActivity.setTownId(activity, "");
    }
}
