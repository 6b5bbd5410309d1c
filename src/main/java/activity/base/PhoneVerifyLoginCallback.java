/*
 * Handles the login response on the phone-verify screen. Success moves to the main screen and
 * closes this one through startActivityAndFinish; failure keeps the user here and shows the server
 * message as a toast.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.bean.LoginBean;

public class PhoneVerifyLoginCallback extends OkGoListener {
    public final PhoneVerifyActivity activity;

    public PhoneVerifyLoginCallback(PhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        LoginBean loginBean = (LoginBean) o;
        if (loginBean.status) {
            // Only the status flag is read; no other field of the login response is used on
            // success.
            PhoneVerifyActivity.startActivityAndFinish(activity, MainActivity.class);
        } else {
            ToastUtils.show(activity, loginBean.message);
        }
    }
}
