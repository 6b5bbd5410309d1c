/*
 * After the watched text changes, resets the city, county, town and village selections on
 * AddStorageMessageActivity. Each view is blanked and each id is set to an empty string. Unlike
 * StorageResetWatcher, this watcher also clears the city.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageResetAllWatcher extends MyTextWatcher {
    public final AddStorageMessageActivity activity;
    public  StorageResetAllWatcher(AddStorageMessageActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        AddStorageMessageActivity.getCityView(activity).setText("");
        AddStorageMessageActivity.setCityId(activity,"");
        AddStorageMessageActivity.getCountyView(activity).setText("");
        AddStorageMessageActivity.setCountyId(activity,"");
        AddStorageMessageActivity.getTownView(activity).setText("");
        AddStorageMessageActivity.setTownId(activity,"");
        AddStorageMessageActivity.getVillageView(activity).setText("");
        AddStorageMessageActivity.setVillageId(activity,"");
    }
}
