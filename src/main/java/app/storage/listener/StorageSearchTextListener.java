/*
 * On each search text change, stores the trimmed text as the search name and reloads the storage
 * list with it.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

/**
 * 搜索文本监听
 */
public class StorageSearchTextListener extends MyTextWatcher {

    public final StorageMessageActivity activity;

    public StorageSearchTextListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Because the text is trimmed, leading or trailing spaces are not part of the stored
        // search name, although a reload still follows.
        StorageMessageActivity.setSearchName(activity, StorageMessageActivity.getSearchEdit(activity).getText().toString().trim());
        activity.reloadList();
    }
}
