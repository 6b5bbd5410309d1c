/*
 * Click handler for the delete confirmation dialog that StorageMenuSelectListener opens. It
 * reaches the activity through that parent listener and calls deleteStorage on it.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

public class StorageDeleteConfirmListener extends ClickListener {

    public final StorageMenuSelectListener parent;

    public StorageDeleteConfirmListener(StorageMenuSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.activity.deleteStorage();
    }
}
