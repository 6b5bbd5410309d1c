/*
 * Once the granted callback reports success, posts message 101 to the splash handler after 2000
 * ms, and that message is what moves the splash screen on.
 */
package activity.base;

import com.melvoto.guoxintong.activity.firstactivity.SplashActivity;

import app.listener.GrantedCallback;

public class SplashReadyCallback extends GrantedCallback {
    public final SplashActivity activity;

    public SplashReadyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SplashActivity.getHandler(activity).sendEmptyMessageDelayed(101, 2000);
    }
}
