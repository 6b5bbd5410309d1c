/*
 * On click, asks the phone-verify screen to request a verification code and then starts its
 * countdown timer; the timer starts right after the request is issued, whatever the outcome of the
 * request.
 */
package activity.base;

import android.view.View;

import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;

public class SendCodeClickListener implements View.OnClickListener {
    public final PhoneVerifyActivity activity;

    public SendCodeClickListener(PhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhoneVerifyActivity.requestVerifyCode(activity);
        PhoneVerifyActivity.getCountDownTimer(activity).start();
    }
}
