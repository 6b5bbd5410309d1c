/*
 * Handles a login reply. Success calls PersonFragment.onLoginSuccess; failure shows the server's
 * message as a toast.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.LoginBean;

public class LoginResultListener extends OkGoListener {
    public final PersonFragment fragment;

    public LoginResultListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        LoginBean loginBean = (LoginBean) object;
        if (loginBean.status) {
            PersonFragment.onLoginSuccess(this.fragment);
        } else {
            ToastUtils.show(this.fragment.context, loginBean.message);
        }
    }
}
