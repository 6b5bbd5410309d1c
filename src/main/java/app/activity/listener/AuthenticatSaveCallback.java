/*
 * Handles the reply to saving the identity verification data. On success it shows a saved toast,
 * closes the screen and plays the pre_in/pre_out transition. On failure it shows the server
 * message and the screen stays open.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.bean.LoginBean;

public class AuthenticatSaveCallback extends OkGoListener {
    public final AuthenticatActivity activity;
    public AuthenticatSaveCallback(AuthenticatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LoginBean bean = (LoginBean) response;
        if (bean.status) {
            ToastUtils.show(activity,"保存成功!");
            activity.finish();
            // overridePendingTransition is called right after finish so that the custom animation
            // applies to this close.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity,bean.message);
        }
    }
}
