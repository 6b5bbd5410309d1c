/*
 * After the watched text changes, blanks AddBaseMessageActivity's village text view and resets the
 * village id to an empty string; the town and the levels above it are left as they are.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class BaseMessageClearTownWatcher extends MyTextWatcher {
    public final AddBaseMessageActivity activity;
    public BaseMessageClearTownWatcher(AddBaseMessageActivity act){
        activity=act;
    }

    @Override
    public void onAfterTextChanged() {
        AddBaseMessageActivity.getVillageText(activity).setText("");
        AddBaseMessageActivity.setVillageId(activity,"");
    }
}
