/*
 * After each edit of the admin help search box, stores the trimmed text as the question keyword
 * and reloads the list from the first page.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class AdminHelpKeywordWatcher extends MyTextWatcher {
    public final AdminHelpActivity activity;
    public AdminHelpKeywordWatcher(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AdminHelpActivity.setQuestionKeyword(activity,AdminHelpActivity.getSearchEdit(activity).getText().toString().trim());
        activity.reloadFromFirstPage();
    }
}
