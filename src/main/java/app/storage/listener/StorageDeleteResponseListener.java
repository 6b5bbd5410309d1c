/*
 * Handles the delete response for StorageMessageActivity. When the status is true it reloads the
 * list. A false status is dropped without any message to the user.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

public class StorageDeleteResponseListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageDeleteResponseListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean bean = (DeleteBean) t;
        if (bean.status) {
            activity.reloadList();
        }
    }

}
