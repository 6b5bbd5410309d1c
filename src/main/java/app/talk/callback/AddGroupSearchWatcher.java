/*
 * Live search for the add-group screen. After each text change it stores the trimmed contents of
 * the search box on the activity and then reloads the list.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;

public class AddGroupSearchWatcher extends MyTextWatcher {

    public final AddGroupActivity activity;

    public AddGroupSearchWatcher(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The search name is set before initData is called, so the reload starts after the new
        // term is stored.
        AddGroupActivity.setSearchName(activity,AddGroupActivity.getSearchEdit(activity).getText().toString().trim());
        //刷新列表

        activity.initData();
    }
}
