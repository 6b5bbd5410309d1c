/*
 * Handles a pick in the storage type popup on AddStorageMessageActivity by writing the chosen
 * label into the storage type view; no id is stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class AddStorageSelect extends PopItemListener {
    public final AddStorageMessageActivity activity;

    public AddStorageSelect(AddStorageMessageActivity addStorageMessageActivity) {
        this.activity = addStorageMessageActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        AddStorageMessageActivity.getStorageTypeView(activity).setText(string);
    }
}
