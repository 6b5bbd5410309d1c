/*
 * Watches LormeviaActivity's search box. Each edit re-arms a delayed handler message with what
 * 4000 and stores the trimmed box text as the enterprise name. The before-change and on-change
 * callbacks do nothing.
 */
package app.lormevia.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

public class LormeviaSearchTextWatcher implements TextWatcher {
    public final LormeviaActivity activity;

    public LormeviaSearchTextWatcher(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // debounce: restart the delayed search message on every edit
        if (activity.mHandler.hasMessages(4000)) {
            activity.mHandler.removeMessages(4000);
        }
        // For example, edits at 0 ms and 600 ms leave a single message, which is due at 1600 ms.
        activity.mHandler.sendEmptyMessageDelayed(4000, 1000L);
        LormeviaActivity.setEnterpriseName(activity,LormeviaActivity.getSearchEdit(activity).getText().toString().trim());
    }
}
