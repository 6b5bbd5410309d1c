/*
 * Writes the label picked in the first popup into the activity's spec text view; the position is
 * ignored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;

public class EditStoreFirstPickListener extends PopItemListener {

    public final EditStoreActivity activity;

    public EditStoreFirstPickListener(EditStoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        EditStoreActivity.getSpecText(activity).setText(selectedItem);
    }
}
