/*
 * Routes a popup choice on AuthenticatsActivity. "拍摄" opens the ID card camera in mode 2. Any
 * other option stores "反面" via setAvatar on the application and then opens the image picker.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.identitycameralibrary.camera.IDCardCamera;
import app.address.ImagePickerHelper;

public class AuthBackSidePopListener extends PopItemListener {
    public final AuthenticatsActivity activity;

    public AuthBackSidePopListener(AuthenticatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        if (value.equals("拍摄")) {
            IDCardCamera.create(activity).openCamera(2);
        } else {
            ((MyApplication) activity.getApplication()).setAvatar("反面");
            // The tag is set first, then the picker is launched with 1, false and the list
            // returned by getPickedPaths.
            ImagePickerHelper.openImagePicker(activity, 1, false, AuthenticatsActivity.getPickedPaths(activity));
        }
    }
}
