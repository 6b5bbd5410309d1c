/*
 * Routes a popup choice on AuthenticatActivity. "拍摄" opens the ID card camera in mode 2. Any other
 * option stores "反面" via setAvatar on the application, then opens the image picker with the
 * activity's picked-path list.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.identitycameralibrary.camera.IDCardCamera;
import app.address.ImagePickerHelper;

public class AuthBackPopListener extends PopItemListener {
    public final AuthenticatActivity activity;

    public AuthBackPopListener(AuthenticatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        // Exact match on "拍摄"; any other label, whatever its text, goes to the picker.
        if (value.equals("拍摄")) {
            IDCardCamera.create(activity).openCamera(2);
        } else {
            ((MyApplication) activity.getApplication()).setAvatar("反面");
            ImagePickerHelper.openImagePicker(activity, 1, false, AuthenticatActivity.getPickedPaths(activity));
        }
    }
}
