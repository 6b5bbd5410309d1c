/*
 * Search box watcher for LorreRia1Activity: after each text change it stores the trimmed field
 * text as the keyword and then calls initData, so every edit triggers a fresh query.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;

public class Fruit1SearchWatcher extends MyTextWatcher {
    public final LorreRia1Activity activity;

    public Fruit1SearchWatcher(LorreRia1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The keyword is set before initData so the reload sees it; trimming turns "  pear " into
        // "pear".
        LorreRia1Activity.setKeyword(activity, LorreRia1Activity.getSearchEdit(activity).getText().toString().trim());
        activity.initData();
    }
}
