/*
 * Handles the splash screen's delayed message 101 by choosing the next screen. It opens the
 * agreement screen while the config flag isFirst is still true, and the login screen otherwise.
 * The splash screen is finished in both cases.
 */
package activity.base;

import android.os.Handler;
import android.os.Message;

import com.melvoto.guoxintong.activity.firstactivity.AgreementActivity;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.SplashActivity;

import app.address.PrefsUtils;

public class SplashHandler extends Handler {
    public final SplashActivity activity;
    public SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            //判断是否已经同意协议
            boolean isFirst = (boolean) PrefsUtils.get("config", "isFirst", true);
            // isFirst defaults to true when no value is stored, so the agreement screen comes
            // first until the flag is saved as false.
            if (isFirst) {
                SplashActivity.startActivityAndFinish(activity, AgreementActivity.class);
            } else {
                SplashActivity.startActivityAndFinish(activity, LoginActivity.class);
            }
        }
    }
}
