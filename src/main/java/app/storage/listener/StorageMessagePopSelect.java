/*
 * Handles a rating choice on the storage screen: updates the rating text view, stores the text as
 * the rating value, then reloads the list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

/**
 * 介绍： 列表选择监听
 */

public class StorageMessagePopSelect extends PopItemListener {

    public final StorageMessageActivity activity;
    public StorageMessagePopSelect(StorageMessageActivity storageMessageActivity) {
        this.activity = storageMessageActivity;
    }

    @Override
    public void onSelected(int position, String text) {
        StorageMessageActivity.getRatingText(activity).setText(text);
        // The rating is saved before reloadList is called, so a reload that reads it sees the new
        // selection; the position argument is never used.
        StorageMessageActivity.setRating(activity, text);
        activity.reloadList();
    }
}
