/*
 * After the watched text changes, blanks AddStorageMessageActivity's county, town and village
 * views and resets their ids to empty strings. The city selection is kept, which is what separates
 * it from StorageResetAllWatcher.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageResetWatcher extends MyTextWatcher {
    public final AddStorageMessageActivity activity;
    public  StorageResetWatcher(AddStorageMessageActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        AddStorageMessageActivity.getCountyView(activity).setText("");
        AddStorageMessageActivity.setCountyId(activity,"");
        AddStorageMessageActivity.getTownView(activity).setText("");
        AddStorageMessageActivity.setTownId(activity,"");
        AddStorageMessageActivity.getVillageView(activity).setText("");
        AddStorageMessageActivity.setVillageId(activity,"");
    }
}
