/*
 * Popup-item callback that writes the chosen option's text into the cool view of an
 * EditStorageMessageActivity. The selected position is not used and no id is stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

public class EditStorageFirstSelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public EditStorageFirstSelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        EditStorageMessageActivity.getCoolView(activity).setText(text);
    }
}
