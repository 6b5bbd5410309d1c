/*
 * Handles the choice in the ID photo popup. The 拍摄 label opens IDCardCamera, and any other label
 * stores a marker on the application object and opens the image picker.
 */
package app.activity.listener;

import app.address.ImagePickerHelper;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.identitycameralibrary.camera.IDCardCamera;

public class AuthenticatPhotoSelectListener extends PopItemListener {
    public final AuthenticatActivity activity;
    public AuthenticatPhotoSelectListener(AuthenticatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(int position, String text) {
        if(text.equals("拍摄")){
            IDCardCamera.create(activity).openCamera(1);
        }else {
            MyApplication application = (MyApplication) activity.getApplication();
            application.setAvatar("正面");
            // The picker gets the activity's shared picked-path list, and
            // AuthenticatUploadCallback clears that same list after a successful upload.
            ImagePickerHelper.openImagePicker(activity, 1,false, AuthenticatActivity.getPickedPaths(activity));
        }
    }
}
