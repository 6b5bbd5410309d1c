/*
 * Handles a medium choice on the storage screen: shows the chosen text, stores it as the medium
 * filter, then reloads the list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

/**
 * 介绍： 列表选择监听
 */

public class StorageMessageOptionSelect extends PopItemListener {

    public final StorageMessageActivity activity;

    public StorageMessageOptionSelect(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {

        StorageMessageActivity.getMediumText(activity).setText(text);
        // The medium is stored before reloadList runs, so any use of it during the reload sees the
        // new choice rather than the old one.
        StorageMessageActivity.setMedium(activity, text);
        activity.reloadList();
    }
}
