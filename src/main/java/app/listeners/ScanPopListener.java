/*
 * Opens the image picker for pest recognition when any popup item is chosen. It sets a label on
 * the application object first.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.ScanActivity;
import com.melvoto.guoxintong.application.MyApplication;

import app.address.ImagePickerHelper;

public class ScanPopListener extends PopItemListener {
    public final ScanActivity activity;

    public ScanPopListener(ScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String data) {
        ((MyApplication) activity.getApplication()).setAvatar("虫害识别");
        // Position and data are ignored, so every item behaves the same way; the activity's photo
        // path list is passed to the picker.
        ImagePickerHelper.openImagePicker(activity, 1, true, ScanActivity.getPhotoPaths(activity));
    }
}
