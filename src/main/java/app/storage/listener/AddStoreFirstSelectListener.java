/*
 * Popup-item callback that writes the selected option's text into the type field of an
 * AddStoreActivity. The selected position is not used.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStoreActivity;

public class AddStoreFirstSelectListener extends PopItemListener {

    public final AddStoreActivity activity;

    public AddStoreFirstSelectListener(AddStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        AddStoreActivity.getTypeText(activity).setText(text);
    }
}
