/*
 * Delays a company-name search on FruitListActivity until typing pauses. Only afterTextChanged
 * does any work.
 */
package app.storage.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListSearchWatcher implements TextWatcher {
    public final FruitListActivity activity;

    public FruitListSearchWatcher(FruitListActivity fruitListActivity) {
        activity = fruitListActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing a pending message before posting a new one resets the one-second timer. For
        // example, typing three letters quickly leaves a single message that fires about one
        // second after the last key.
        if (activity.mHandler.hasMessages(4000)) {
            activity.mHandler.removeMessages(4000);
        }
        activity.mHandler.sendEmptyMessageDelayed(4000, 1000);
        // The message is handled no sooner than 1000 ms after it is posted. This field is set
        // straight away, so it holds the latest trimmed text when the search runs.
        activity.enterpriseName = activity.searchEdit.getText().toString().trim();
    }

}
