/*
 * Writes the label picked in the popup into EditStoreActivity's pack type text view; the index is
 * not used and nothing else changes.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;

/**
 * 包装选择框
 */

public class StoreSelectListener extends PopItemListener {

    public final EditStoreActivity activity;

    public StoreSelectListener(EditStoreActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int i, String s) {
        EditStoreActivity.getPackTypeText(activity).setText(s);
    }
}
