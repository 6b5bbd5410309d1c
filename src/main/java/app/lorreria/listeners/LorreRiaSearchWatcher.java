/*
 * Search box watcher for LorreRiaActivity: after every text change it saves the trimmed field text
 * as the keyword, then calls reload so the new query uses that keyword.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;

public class LorreRiaSearchWatcher extends MyTextWatcher {
    public final LorreRiaActivity activity;

    public LorreRiaSearchWatcher(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        LorreRiaActivity.setKeyword(activity, LorreRiaActivity.getSearchEdit(activity).getText().toString().trim());
        LorreRiaActivity.reload(activity);
    }
}
