/*
 * Writes the popup choice's label into EditStorageMessageActivity's storage view; unlike the city
 * and province selectors, the index is ignored and no code is stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 选择框选择回调
 */

public class StorageSelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public StorageSelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        EditStorageMessageActivity.getStorageView(activity).setText(s);
    }
}
