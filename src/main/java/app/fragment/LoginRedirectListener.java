/*
 * After logout succeeds, opens LoginActivity through the fragment and then finishes the host
 * activity, so going back does not return to it.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.ExitListener;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;

/**
 * 退出登录
 */

public class LoginRedirectListener extends ExitListener {
    public final PersonFragment fragment;

    public LoginRedirectListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void Success() {
        PersonFragment.openActivity(this.fragment, LoginActivity.class);
        this.fragment.getActivity().finish();
    }
}
