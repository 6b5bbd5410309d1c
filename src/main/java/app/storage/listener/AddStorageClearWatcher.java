/*
 * A text watcher for AddStorageMessageActivity: after the watched field changes, it empties the
 * village text view and resets the stored village id to an empty string, so a village chosen
 * earlier cannot outlive the edit.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class AddStorageClearWatcher extends MyTextWatcher {

    public final AddStorageMessageActivity mActivity;

    public AddStorageClearWatcher(AddStorageMessageActivity addStorageMessageActivity) {
        this.mActivity = addStorageMessageActivity;
    }

    @Override
    public void onAfterTextChanged() {
        AddStorageMessageActivity.getVillageView(mActivity).setText("");
        AddStorageMessageActivity.setVillageId(mActivity, "");
    }
}
