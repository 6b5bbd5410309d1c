/*
 * Handles the save reply on AuthenticatsActivity, cast to LoginBean. A true status shows "保存成功!"
 * and closes the screen. A false one shows the server's message and leaves the screen open.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.bean.LoginBean;

public class AuthSaveListener extends OkGoListener {
    public final AuthenticatsActivity activity;

    public AuthSaveListener(AuthenticatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        LoginBean loginBean = (LoginBean) outcome;
        if (loginBean.status) {
            ToastUtils.show(activity, "保存成功!");
            activity.finish();
            // Called right after finish so the pre_in/pre_out animations apply to this exit.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, loginBean.message);
        }
    }
}
