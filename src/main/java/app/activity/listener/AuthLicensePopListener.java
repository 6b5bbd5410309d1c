/*
 * Whatever option is picked in its popup, stores "营业执照" via setAvatar on the application and opens
 * the image picker on AuthenticatsActivity with 1, false and the activity's picked-path list;
 * position and value are never read.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import app.address.ImagePickerHelper;

public class AuthLicensePopListener extends PopItemListener {
    public final AuthenticatsActivity activity;

    public AuthLicensePopListener(AuthenticatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        ((MyApplication) activity.getApplication()).setAvatar("营业执照");
        ImagePickerHelper.openImagePicker(activity, 1, false, AuthenticatsActivity.getPickedPaths(activity));
    }
}
