/*
 * Handles a phone-verify response. A true status applies the pre_in/pre_out transition pair to the
 * activity, and a false status shows the message from the response as a toast.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.bean.LoginBean;

public class PhoneVerifyResponse extends OkGoListener {
    public final PhoneVerifyActivity activity;
    public PhoneVerifyResponse(PhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        LoginBean loginBean = (LoginBean) o;
        if (loginBean.status) {
            // overridePendingTransition sets the animation used for the next start or finish of
            // this activity.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, loginBean.message);
        }
    }
}
