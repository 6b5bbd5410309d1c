/*
 * Reacts to edits in LoginActivity's input fields by enabling the login button only when the
 * account and password both hold non-blank text.
 */
package activity.base;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;

/**
 * 输入监视器
 */
public class LoginInputWatcher extends MyTextWatcher {
    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text is trimmed first, so input made only of spaces keeps the button disabled.
        boolean passwordEmpty=TextUtils.isEmpty(LoginActivity.getPasswordEdit(activity).getText().toString().trim());
        boolean accountEmpty=TextUtils.isEmpty(LoginActivity.getAccountEdit(activity).getText().toString().trim());
        // If either field is empty the button is disabled; for example, account "abc" with
        // password " " gives disabled.
        if(passwordEmpty||accountEmpty) {
            LoginActivity.getLoginButton(activity).setEnabled(false);
        }else{
            LoginActivity.getLoginButton(activity).setEnabled(true);
        }
    }
}
