/*
 * Text watcher that debounces shop name searches on the SelviMex screen. Each edit restarts a
 * handler message with code 4000, delayed by one second, and stores the trimmed search text on the
 * activity.
 */
package app.selvimex.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

public class SelviMexSearchWatcher implements TextWatcher {
    public final SelviMexActivity activity;

    public SelviMexSearchWatcher(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // debounce: restart the delayed search message on every edit
        if(activity.mHandler.hasMessages(4000)){
            activity.mHandler.removeMessages(4000);
        }
        // For example, three keystrokes 300 ms apart leave a single message, delivered 1000 ms
        // after the last one.
        activity.mHandler.sendEmptyMessageDelayed(4000,1000L);
        // The text is stored on every edit, so when the delayed message arrives the activity holds
        // the latest input.
        SelviMexActivity.setSearchShopName(activity,SelviMexActivity.getSearchEdit(activity).getText().toString().trim());
    }
}
