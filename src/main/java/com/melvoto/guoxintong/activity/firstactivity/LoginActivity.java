/*
 * Signs the user in by posting the account, the password and a remember flag to a/login, and
 * prefills both fields from preferences on start. doLogin checks the fields, always saves the
 * account, and saves the password only when the remember box is checked; login then sends the
 * request, whose response goes to a LoginResponseListener. The static accessors expose the inputs,
 * the login button and the finish-and-open helper to outside classes. The visit link closes this
 * screen, while register keeps it on the back stack.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import activity.base.LoginAccountWatcher;
import activity.base.LoginInputWatcher;
import activity.base.LoginResponseListener;
import app.address.BigDataRequest;
import app.address.PasswordToggleBinder;
import app.address.PrefsUtils;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.utils.VersionUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.guoxintong.view.LoginButton;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public EditText accountEdit;
    public EditText passwordEdit;
    public CheckBox rememberCheck;
    public CheckBox showPasswordCheck;
    public TextView registerView;
    public TextView versionView;
    public TextView visitView;
    public LoginButton loginButton;
    public RelativeLayout mainLayout;
    /**
     * Sent as the rememberMe parameter. It stays empty until doLogin sets it to "true" or "false",
     * so login relies on doLogin having run first.
     */
    public String rememberMe = "";

    // 供外部监听器访问的方法
    public static EditText getPasswordEdit(LoginActivity activity) {
        return activity.passwordEdit;
    }

    public static EditText getAccountEdit(LoginActivity activity) {
        return activity.accountEdit;
    }

    public static LoginButton getLoginButton(LoginActivity activity) {
        return activity.loginButton;
    }

    public static void openActivity(LoginActivity activity, Class cls) {
        activity.openActivityAndFinish(cls);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        accountEdit = findViewById(R.id.et_count);
        passwordEdit = findViewById(R.id.et_password);
        rememberCheck = findViewById(R.id.cb_password);
        showPasswordCheck = findViewById(R.id.cb_show);
        registerView = findViewById(R.id.tv_register);
        versionView = findViewById(R.id.tv_version);
        visitView = findViewById(R.id.tv_visit);
        loginButton = findViewById(R.id.bt_login);
        mainLayout = findViewById(R.id.main);

        accountEdit.setCursorVisible(false);//设置输入框开始点击时光标不可见
        versionView.setText("当前版本：V" + VersionUtils.getVersionName(this));
    }

    @Override
    public void initListener() {

        accountEdit.setOnClickListener(this);
        registerView.setOnClickListener(this);
        visitView.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        accountEdit.addTextChangedListener(new LoginAccountWatcher(this));
        passwordEdit.addTextChangedListener(new LoginInputWatcher(this));

        PasswordToggleBinder.bindPasswordToggle(showPasswordCheck, passwordEdit);
    }

    @Override
    public void initData() {

        // Written on every start of this screen, setting the first-run flag in the config store to
        // false.
        PrefsUtils.put("config", "isFirst", false);

        // Chained setters configure the custom button: both the default and the current text are
        // set, and LoginButton interprets the 10000L duration.
        loginButton.setDefaultText("登录").setButtonText("登录").setDuration(10000L);

        String account = (String) PrefsUtils.get("account", "user_account", "");//设置输入框账号为上次登陆的账号
        accountEdit.setText(account);

        String password = (String) PrefsUtils.get("password", "user_password", "");//设置输入框密码框为上次登陆的密码
        // A stored password means the box was checked at the last login, because doLogin clears
        // the password store otherwise.
        if (!TextUtils.isEmpty(password)) {//如果上次密码不为空
            passwordEdit.setText(password);//将密码填充到输入框
            rememberCheck.setChecked(true);//设置记住密码为选中状态
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_visit:
                openActivityAndFinish(VisitActivity.class);
                break;
            case R.id.tv_register:
                openRegister();
                break;
            case R.id.et_count:
                // The cursor appears only after the first tap on the account field, since initView
                // hides it.
                accountEdit.setCursorVisible(true);
                break;
            case R.id.bt_login:
                doLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginButton.saveTime();//activity销毁时保存开始时间
    }

    public final void doLogin() {
        // The loading dialog is shown before the checks, so each failed check must dismiss it
        // itself.
        LoadingUtils.show(this, "正在登录中，请稍候……");
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        // The account is saved even when it is empty or a check fails, so the next start prefills
        // whatever was typed.
        PrefsUtils.put("account", "user_account", account);
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(this, "请输入账号!");
            LoadingUtils.dismis();
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码!");
            LoadingUtils.dismis();
        } else {
            //根据是否记住密码保存或清除密码
            if (rememberCheck.isChecked()) {
                PrefsUtils.put("password", "user_password", password);
                rememberMe = "true";
            } else {
                // Clearing the whole password store also drops a password remembered earlier.
                PrefsUtils.clear("password");
                rememberMe = "false";
            }
            login(account, password);
        }
    }

    public final void openRegister() {
        startActivity(new Intent(this, GuideRegisterActivity.class));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void login(String account, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", account);
        params.put("password", password);
        params.put("rememberMe", rememberMe);
        // The listener is given the account and password as well as this activity.
        BigDataRequest.newInstance().postApple("a/login", params, LoginBean.class, new LoginResponseListener(this, account, password));
    }

    /**
     * Finishes this screen after starting the target, so back does not return to login.
     */
    public final void openActivityAndFinish(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        finish();
    }

}
