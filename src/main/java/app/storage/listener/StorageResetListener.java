/*
 * Clears the city, county, town and village fields of the storage editing screen once the watched
 * text changes. This means a change at the higher level leaves no stale lower-level area.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 重置市、区县、乡镇和村庄
 */
public class StorageResetListener extends MyTextWatcher {

    public final EditStorageMessageActivity activity;

    public StorageResetListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditStorageMessageActivity.getCityView(activity).setText("");
        // Each id is reset to an empty string right after its text, keeping the shown value and
        // the stored id in step.
        EditStorageMessageActivity.setCityId(activity, "");
        EditStorageMessageActivity.getCountyView(activity).setText("");
        EditStorageMessageActivity.setCountyId(activity, "");
        EditStorageMessageActivity.getTownView(activity).setText("");
        EditStorageMessageActivity.setTownId(activity, "");
        EditStorageMessageActivity.getVillageView(activity).setText("");
        EditStorageMessageActivity.setVillageId(activity, "");
    }
}
