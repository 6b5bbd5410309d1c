/*
 * Reruns the MainbodyActivity list query whenever the search text changes.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;

public class MainbodySearchWatcher extends MyTextWatcher {
    public final MainbodyActivity activity;

    public MainbodySearchWatcher(MainbodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The keyword is set before callRefresh runs. Surrounding spaces are dropped, so input
        // made only of whitespace stores an empty keyword.
        MainbodyActivity.setSearchKeyword(activity, MainbodyActivity.getSearchEditText(activity).getText().toString().trim());
        MainbodyActivity.callRefresh(activity);
    }
}
