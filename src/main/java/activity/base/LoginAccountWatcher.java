/*
 * Reacts to edits in LoginActivity's account field. Each change empties the password field, then
 * enables the login button only when both the account and password contain non-blank text.
 */
package activity.base;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;

public class LoginAccountWatcher extends MyTextWatcher {
    public final LoginActivity activity;

    public LoginAccountWatcher(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onAfterTextChanged() {
        // 账号变了，清空密码
        LoginActivity.getPasswordEdit(activity).setText("");
        boolean passwordEmpty=TextUtils.isEmpty(LoginActivity.getPasswordEdit(activity).getText().toString().trim());
        // trim() makes whitespace-only input count as empty.
        boolean accountEmpty=TextUtils.isEmpty(LoginActivity.getAccountEdit(activity).getText().toString().trim());
        if(passwordEmpty||accountEmpty) {
            LoginActivity.getLoginButton(activity).setEnabled(false);
        }else{
            LoginActivity.getLoginButton(activity).setEnabled(true);
        }
    }
}
