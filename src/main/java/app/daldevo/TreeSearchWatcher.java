/*
 * On each after-text-changed callback, stores the trimmed text of the tree search box as the
 * keyword and then reloads the list. The keyword is set before the reload starts.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;

public class TreeSearchWatcher extends MyTextWatcher {

    public final TreeActivity activity;

    public TreeSearchWatcher(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        TreeActivity.setSearchKeyword(activity, TreeActivity.getSearchEdit(activity).getText().toString().trim());
        TreeActivity.reload(activity);
    }
}
