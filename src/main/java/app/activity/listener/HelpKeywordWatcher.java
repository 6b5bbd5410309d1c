/*
 * After each edit of the help search box, stores the trimmed text as the keyword and refreshes the
 * list through doRefresh.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;

public class HelpKeywordWatcher extends MyTextWatcher {
    public final HelpActivity activity;
    public HelpKeywordWatcher(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        HelpActivity.setKeyword(activity,HelpActivity.getEtSearch(activity).getText().toString().trim());
        HelpActivity.doRefresh(activity);
    }
}
