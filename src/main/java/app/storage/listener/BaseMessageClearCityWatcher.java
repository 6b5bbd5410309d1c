/*
 * After the watched text changes, blanks AddBaseMessageActivity's town and village text views and
 * resets both ids to empty strings, so lower address levels do not stay selected under a changed
 * parent.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class BaseMessageClearCityWatcher extends MyTextWatcher {
    public final AddBaseMessageActivity activity;
    public BaseMessageClearCityWatcher(AddBaseMessageActivity act){
        activity=act;
    }

    @Override
    public void onAfterTextChanged() {
        AddBaseMessageActivity.getTownText(activity).setText("");
        AddBaseMessageActivity.setTownId(activity,"");
        AddBaseMessageActivity.getVillageText(activity).setText("");
        AddBaseMessageActivity.setVillageId(activity,"");
    }
}
