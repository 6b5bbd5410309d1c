/*
 * Reruns the pest query whenever the search text changes: the trimmed text becomes the activity's
 * keyword, then the list is reset and reloaded.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;

public class PestSearchWatcher extends MyTextWatcher {

    public final PestActivity activity;

    public PestSearchWatcher(PestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Trimming means text made only of spaces gives an empty keyword.
        PestActivity.setKeyword(activity,PestActivity.getSearchEdit(activity).getText().toString().trim());
        PestActivity.resetAndReload(activity);
    }
}
