/*
 * Popup-item callback that copies the chosen option's text into the cooling-medium view of an
 * AddStorageMessageActivity. The position is ignored, and nothing else in the activity changes.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class AddStorageSelectListener extends PopItemListener {

    public final AddStorageMessageActivity activity;

    public AddStorageSelectListener(AddStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        AddStorageMessageActivity.getCoolingMediumView(activity).setText(text);
    }
}
