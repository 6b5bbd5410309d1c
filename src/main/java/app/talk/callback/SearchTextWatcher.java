/*
 * Live search for the add-friend screen. After each text change it stores the trimmed search text
 * on the activity and reloads the list.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;

public class SearchTextWatcher extends MyTextWatcher {

    public final AddFriendActivity activity;

    public SearchTextWatcher(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The search name is stored before initData is called, so the reload runs after the new
        // term is set.
        AddFriendActivity.setSearchName(activity,AddFriendActivity.getSearchEdit(activity).getText().toString().trim());
        //刷新列表
        activity.initData();
    }
}
