/*
 * Writes the label picked in the second popup into the activity's bag text view; only the text
 * changes.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;

public class EditStoreSecondPickListener extends PopItemListener {

    public final EditStoreActivity activity;

    public EditStoreSecondPickListener(EditStoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        EditStoreActivity.getBaggText(activity).setText(selectedItem);
    }
}
