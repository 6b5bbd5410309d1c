/*
 * After each edit of ManageActivity's search box, stores the trimmed text as the search keyword
 * and then calls callRefresh. The keyword is updated before the refresh call, and surrounding
 * spaces are dropped.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;

/**
 * 搜索框输入监听
 */
public class ManageSearchWatcher extends MyTextWatcher {
    public final ManageActivity manageActivity;

    public ManageSearchWatcher(ManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        ManageActivity.setSearchKeyword(manageActivity, ManageActivity.getSearchEditText(manageActivity).getText().toString().trim());
        ManageActivity.callRefresh(manageActivity);
    }
}
